package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A selectable card's content (tag 0): its title, with a check mark when the card is checked. */
public final class CardTitleContent implements Function3 {
    public final int tag;
    public final String title;
    public final boolean checked;

    public CardTitleContent(int tag, String title, boolean checked) {
        this.tag = tag;
        this.title = title;
        this.checked = checked;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        Texts.text(checked ? title + " \u2713" : title, null, 0L, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0,
                AppTheme.typography(composer).labelLarge, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
