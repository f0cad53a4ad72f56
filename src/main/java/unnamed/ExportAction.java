/*
 * Runs one action on a prepared export text. With tag 0, target is treated as a two-argument
 * callback; with any other tag, it is treated as a Context and handed to shareText.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The setup export text: 0 copies it (the copy callback), 1 shares it (context). */
public final class ExportAction implements Function0 {
    public final int tag;
    public final Object target;
    public final String text;

    public ExportAction(int tag, Object target, String text) {
        this.tag = tag;
        this.target = target;
        this.text = text;
    }

    @Override
    public Object invoke() {
        // The type of target must match tag: a Function2 for 0, and a Context otherwise.
        if (tag == 0) {
            ((Function2) target).invoke(text, null);
        } else {
            CipherInputScreens.shareText((Context) target, text);
        }
        return Unit.INSTANCE;
    }
}
