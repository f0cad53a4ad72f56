// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material TabRow in its lowered form: the tabs content composed into a horizontal
// LinearLayout.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Tabs {
    private Tabs() {
    }

    public static void tabRow(int selectedTabIndex, Modifier modifier, long containerColor, long contentColor, Object indicator, Object divider,
                              Function2 tabs, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startReplaceGroup(WidgetViews.TABS);
        UiNode row = comp.collect(MeasurePolicy.HORIZONTAL, () -> tabs.invoke(comp, 0));
        comp.end(false);
        Modifier applied = Sizes.FILL_WIDTH.then(modifier == null ? EmptyModifier.INSTANCE : modifier);
        if (containerColor != 0L) {
            applied = BackgroundModifiers.background(applied, containerColor, null);
        }
        comp.emit(row.build(comp.context()), applied);
    }
}
