// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material TopAppBar in its lowered, R8-reordered form: a horizontal LinearLayout with the title
// (in titleStyle) taking the free width and the actions after it, painted with the container colour.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Builds the bar once as plain views and ignores the windowInsets and scrollBehavior arguments,
 * unlike the Material TopAppBar, which pads for window insets and reacts to scrolling.
 */
public final class AppBars {
    private AppBars() {
    }

    public static void topAppBar(Modifier modifier, Function2 title, Function2 navigationIcon, Object windowInsets, Object scrollBehavior,
                                 int unused, long containerColor, long contentColor, TextStyle titleStyle, Function3 actions,
                                 Composer composer, int changed, int defaults) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startReplaceGroup(WidgetViews.TOP_BAR);
        UiNode navigation = comp.collect(MeasurePolicy.HORIZONTAL, () -> {
            if (navigationIcon != null) {
                navigationIcon.invoke(comp, 0);
            }
        });
        UiNode titleNode = comp.collect(MeasurePolicy.HORIZONTAL, () -> title.invoke(comp, 0));
        UiNode actionNode = comp.collect(MeasurePolicy.HORIZONTAL, () -> {
            if (actions != null) {
                actions.invoke(RowScope.INSTANCE, comp, 0);
            }
        });
        comp.end(false);
        for (android.view.View view : titleNode.views) {
            if (view instanceof android.widget.TextView && titleStyle != null) {
                float size = TextUnits.toSp(titleStyle.fontSize);
                if (!Float.isNaN(size)) {
                    ((android.widget.TextView) view).setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, size);
                }
            }
        }
        UiNode bar = new UiNode(MeasurePolicy.HORIZONTAL);
        bar.add(navigation.build(comp.context()), EmptyModifier.INSTANCE);
        bar.add(titleNode.build(comp.context()), RowWeights.weight(1f));
        bar.add(actionNode.build(comp.context()), EmptyModifier.INSTANCE);
        Modifier applied = Sizes.FILL_WIDTH.then(PaddingModifiers.padding(EmptyModifier.INSTANCE, 8f));
        if (modifier != null) {
            applied = applied.then(modifier);
        }
        if (containerColor != 0L) {
            applied = BackgroundModifiers.background(applied, containerColor, null);
        }
        comp.emit(bar.build(comp.context()), applied);
    }
}
