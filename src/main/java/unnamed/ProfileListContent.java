/*
 * Composes a drop-down's menu body as a full-width, vertically scrolling column with one clickable
 * text row for each (key, label) pair in choices. The row whose key equals current gets a check
 * mark prefix and the amber colour. Tapping any row runs a ProfileChoiceAction, which closes the
 * menu through open and then hands that row's key to onSelect.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The list of a drop-down field: one row per choice (key and label), the current one marked; a tap chooses it. */
public final class ProfileListContent implements Function2 {
    public final List choices;
    public final Function1 onSelect;
    public final String current;
    public final MutableState open;

    public ProfileListContent(List choices, Function1 onSelect, String current, MutableState open) {
        this.choices = choices;
        this.onSelect = onSelect;
        this.current = current;
        this.open = open;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        MainScreens.openColumn(composer, ScrollHelpers.verticalScroll(Sizes.FILL_WIDTH, ScrollHelpers.rememberScroll(composer)), 2.0F);
        for (Object item : choices) {
            Pair choice = (Pair) item;
            // The match uses the pair's key, not its label, so two choices with the same label
            // stay distinct.
            boolean selected = CipherInputScreens.equalsNullable(choice.getFirst(), current);
            Texts.text((selected ? "\u2713 " : "") + choice.getSecond(), PaddingModifiers.padding(Clickables.clickable(Sizes.FILL_WIDTH, true, null,
                    new ProfileChoiceAction(onSelect, choice.getFirst(), open), 15), 8.0F), selected ? AppPalette.amber : AppPalette.text, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).bodyLarge, composer, 0, 0, 131070);
        }
        // Closes the column opened above; the two calls must stay paired so the following UI is
        // not nested inside the menu.
        MainScreens.closeNode(composer);
        return Unit.INSTANCE;
    }
}
