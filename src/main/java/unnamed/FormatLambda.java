package unnamed;

import android.content.Context;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Copies a text to the clipboard (marked sensitive) and confirms it with a toast: the given one, or "copied" when it
 * is null (0 the main screen, 1 the setup export).
 */
public final class FormatLambda implements Function2 {
    public final int tag;
    public final Context context;
    public final AlberichViewModel model;

    public FormatLambda(int tag, Context context, AlberichViewModel model) {
        this.tag = tag;
        this.context = context;
        this.model = model;
    }

    @Override
    public Object invoke(Object text, Object toast) {
        CipherInputScreens.copyToClipboard(context, (String) text);
        model.showToast(toast != null ? (String) toast : model.resolveString(R.string.toast_copied));
        return Unit.INSTANCE;
    }
}
