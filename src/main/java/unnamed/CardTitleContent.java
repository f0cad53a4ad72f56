/*
 * Draws a card title in medium weight as row-scope content. The style is the theme's labelMedium
 * when compact and labelLarge otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A selectable card's content (tag 0): its title, smaller on a compact card. */
public final class CardTitleContent implements Function3 {
    public final int tag;
    public final String title;
    public final boolean compact;

    /**
     * The third parameter, checked, is stored as compact, and it only chooses the smaller style.
     */
    public CardTitleContent(int tag, String title, boolean checked) {
        this.tag = tag;
        this.title = title;
        this.compact = checked;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // FontWeight.Medium is passed explicitly, so the weight holds whatever the chosen theme
        // style sets.
        Texts.text(title, null, 0L, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0,
                compact ? AppTheme.typography(composer).labelMedium : AppTheme.typography(composer).labelLarge, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
