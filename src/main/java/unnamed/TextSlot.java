package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content that is one line of text: a string resource (with format arguments) or a given
 * text. It fills a dialog's title or text slot (Composer, changed) as well as a button's content
 * (RowScope, Composer, changed).
 */
public final class TextSlot implements Function2, Function3 {
    public final int resId;
    public final Object[] formatArgs;
    public final String text;

    public TextSlot(int resId, Object... formatArgs) {
        this.resId = resId;
        this.formatArgs = formatArgs;
        this.text = null;
    }

    public TextSlot(String text) {
        this.resId = 0;
        this.formatArgs = null;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl comp = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        if (comp.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String value = text != null ? text
                    : formatArgs.length == 0 ? StringResources.stringResource(resId, comp) : StringResources.stringResource(resId, formatArgs, comp);
            // Empty content (StaticTexts.none) shows nothing.
            if (!value.isEmpty()) {
                Texts.text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
            }
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        // The scope's bits (slot 0) are dropped; the text's own slot starts at bit 1.
        return invoke(composerArg, changed >> 3 & 0xe | changed & 1);
    }
}
