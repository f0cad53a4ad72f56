/*
 * Copies the machine output to the clipboard and confirms it with a toast. The output is read from
 * the screen state at click time.
 */
package unnamed;

import android.content.Context;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.viewmodel.AlberichUiState;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tag 1: the machine's output (with the header group in message mode) is copied, confirmed by a toast. */
public final class CopyOutputAction implements Function0 {
    public final AlberichViewModel model;
    public final Context context;
    public final MutableState uiState;
    public final int tag;

    public CopyOutputAction(AlberichViewModel model, Context context, MutableState uiState, int tag) {
        this.model = model;
        this.context = context;
        this.uiState = uiState;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        // The state is read when the action runs, not when it is built, so the copy holds the
        // output current at the click.
        String output = ((AlberichUiState) uiState.getValue()).lastOutput;
        // An empty output copies nothing and shows no toast.
        if (!output.isEmpty()) {
            CipherInputScreens.copyToClipboard(context, output);
            model.showToast(model.resolveString(R.string.toast_output_copied));
        }
        return Unit.INSTANCE;
    }
}
