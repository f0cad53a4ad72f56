package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A button's content (RowScope, Composer, changed) that is one line of text: a string resource (with
 * format arguments) or a given text, shown as TextSlot shows it.
 */
public final class ButtonLabel implements Function3 {
    public final TextSlot text;

    public ButtonLabel(int resId, Object... formatArgs) {
        this.text = new TextSlot(resId, formatArgs);
    }

    public ButtonLabel(String text) {
        this.text = new TextSlot(text);
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        // The scope's bits (slot 0) are dropped; the text's own slot starts at bit 1.
        return text.invoke(composerArg, changed >> 3 & 0xe | changed & 1);
    }
}
