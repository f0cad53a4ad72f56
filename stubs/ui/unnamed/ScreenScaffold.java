// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material Scaffold in its lowered form: a vertical LinearLayout with the top bar,
// the content (taking the rest of the height; it receives PaddingValues.ZERO since the bars are
// not drawn over it), the bottom bar, the snackbar host and the floating action button.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    public static void layout(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton,
                              int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets,
                              Function3 content, Composer composer, int changed, int defaults) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startReplaceGroup(WidgetViews.SCAFFOLD);
        UiNode top = slot(comp, topBar);
        UiNode body = comp.collect(MeasurePolicy.BOX, () -> content.invoke(PaddingValues.ZERO, comp, 0));
        UiNode bottom = slot(comp, bottomBar);
        UiNode snackbar = slot(comp, snackbarHost);
        UiNode fab = slot(comp, floatingActionButton);
        comp.end(false);
        UiNode page = new UiNode(MeasurePolicy.VERTICAL);
        page.add(top.build(comp.context()), Sizes.FILL_WIDTH);
        page.add(body.build(comp.context()), Sizes.FILL_WIDTH.then(RowWeights.weight(1f)));
        page.add(bottom.build(comp.context()), Sizes.FILL_WIDTH);
        page.add(snackbar.build(comp.context()), Sizes.FILL_WIDTH);
        page.add(fab.build(comp.context()), EmptyModifier.INSTANCE);
        Modifier applied = Sizes.FILL_SIZE.then(modifier == null ? EmptyModifier.INSTANCE : modifier);
        if (containerColor != 0L) {
            applied = BackgroundModifiers.background(applied, containerColor, null);
        }
        comp.emit(page.build(comp.context()), applied);
    }

    private static UiNode slot(ComposerImpl comp, Function2 slot) {
        return comp.collect(MeasurePolicy.VERTICAL, () -> {
            if (slot != null) {
                slot.invoke(comp, 0);
            }
        });
    }
}
