/*
 * Draws each element of a list as a small monospace chip in a Compose flow row. invoke is the
 * row's content lambda: it gets the row scope, the composer and the change flags, and uses only
 * the composer.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The plugboard card's pairs in the flow row (tag 0): one small chip each. */
public final class ListItemsLambda implements Function3 {
    public final int tag;
    public final List items;

    public ListItemsLambda(int tag, List items) {
        this.tag = tag;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Chips appear in list order, and an empty list draws nothing. Each element goes through
        // String.valueOf, so a null element shows as "null".
        for (Object item : items) {
            Texts.text(String.valueOf(item), PaddingModifiers.padding(BackgroundModifiers.background(EmptyModifier.INSTANCE, AppPalette.surfaceVariant,
                    CornerShapes.rounded(8.0F)), 8.0F, 4.0F), AppPalette.text, 0L, null, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0,
                    AppTheme.typography(composer).bodySmall, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
