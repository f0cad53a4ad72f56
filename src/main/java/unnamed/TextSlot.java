package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that is one line of text: a string resource (with format arguments) or a given
 * text, for a slot taking (Composer, changed): a dialog's title or text, a field's or chip's label.
 * ButtonLabel is the same for a button's content.
 */
public final class TextSlot implements Function2 {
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
}
