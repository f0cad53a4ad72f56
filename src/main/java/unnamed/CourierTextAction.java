/*
 * Sends the courier's letters, which arrive as the invoke argument, to the clipboard or to the
 * share sheet; tag picks which.
 */
package unnamed;

import android.content.Context;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The courier's letters: 1 copies them (confirmed by a toast), 3 shares them as text. */
public final class CourierTextAction implements Function1 {
    public final int tag;
    public final Context context;
    public final AlberichViewModel model;

    public CourierTextAction(int tag, Context context, AlberichViewModel model) {
        this.tag = tag;
        this.context = context;
        this.model = model;
    }

    /**
     * No view model is stored, so this form only suits a tag other than 1, because the copy branch
     * calls model.showToast.
     */
    public CourierTextAction(int tag, Context context) {
        this(tag, context, null);
    }

    @Override
    public Object invoke(Object letters) {
        // Only tag 1 copies; every other tag shares, not just 3.
        if (tag == 1) {
            CipherInputScreens.copyToClipboard(context, (String) letters);
            model.showToast(model.resolveString(R.string.toast_copied));
        } else {
            CipherInputScreens.shareText(context, (String) letters);
        }
        return Unit.INSTANCE;
    }
}
