// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material TabRow in its lowered form: the tabs content composed into a horizontal
// LinearLayout; and Tab (tab): the text (and icon) in a clickable cell taking an equal share of the row, drawn in
// the selected or unselected content colour.
package unnamed;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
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

    public static void tab(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text, Function2 icon,
                           long selectedContentColor, long unselectedContentColor, Composer composer, int changed, int defaults) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startReplaceGroup(WidgetViews.TAB);
        UiNode cell = comp.collect(new MeasurePolicy(MeasurePolicy.COLUMN_KIND, Arrangements.CENTER, Alignment.centerHorizontally), () -> {
            if (icon != null) {
                icon.invoke(comp, 0);
            }
            if (text != null) {
                text.invoke(comp, 0);
            }
        });
        comp.end(false);
        long color = selected ? selectedContentColor : unselectedContentColor;
        for (View view : cell.views) {
            if (view instanceof TextView && color != 0L) {
                ((TextView) view).setTextColor(Colors.toArgb(color, 0));
            }
        }
        View view = cell.build(comp.context());
        view.setSelected(selected);
        view.setAlpha(selected ? 1f : 0.6f);
        view.setEnabled((defaults & 8) != 0 || enabled);
        view.setOnClickListener(v -> onClick.invoke());
        Modifier applied = RowWeights.weight(1f).then(PaddingModifiers.padding(EmptyModifier.INSTANCE, 12f));
        comp.emit(view, modifier == null ? applied : applied.then(modifier));
    }
}
