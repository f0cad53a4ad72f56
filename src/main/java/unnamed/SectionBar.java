/*
 * Composes the mesh section's top bar as a lambda that takes the composer and the change flags.
 * When the body runs, it lays out one full-width row with a text button and then the title text.
 * The button's click goes to a SectionNavigation built from the same onNavigate and backStack.
 * Calling that navigation with no argument hands onNavigate the stack without its last
 * destination.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Top bar of the mesh section's page (ComposableContentLambda case 3): a back button, labelled with
 * backLabel, that drops the last destination, and the destination's title.
 */
public final class SectionBar implements Function2 {
    public final String title;
    public final Function1 onNavigate;
    public final List backStack;
    public final String backLabel;

    public SectionBar(String title, Function1 onNavigate, List backStack, String backLabel) {
        this.title = title;
        this.onNavigate = onNavigate;
        this.backStack = backStack;
        this.backLabel = backLabel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl comp = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        // shouldExecute gets bit 1 of changed and whether the two low bits differ from 2. When it
        // declines, skipToGroupEnd keeps this group's earlier output instead of composing it
        // again.
        if (!comp.shouldExecute(changed & 1, (changed & 3) != 2)) {
            comp.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MeshDialogContent.row(comp, Sizes.FILL_WIDTH, () -> {
            // Back: with backStack [Mesh, People] the click passes [Mesh] to onNavigate, and with
            // a single destination it passes an empty list.
            Buttons.text(new SectionNavigation(onNavigate, backStack), null, false, null, null, null, new ButtonLabel(backLabel), comp, 805306368, 510);
            Texts.text(title, PaddingModifiers.padding(EmptyModifier.INSTANCE, 8f, 0f), AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTheme) comp.consume(ThemeLocals.theme)).typography.titleMedium, comp, 0, 0, 131064);
        });
        return Unit.INSTANCE;
    }
}
