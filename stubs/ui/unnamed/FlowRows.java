// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose foundation FlowRow in its lowered form: the content (a row-shaped slot) in a horizontal
// LinearLayout with the given spacing (the stand-in does not wrap to a new line).
package unnamed;

import kotlin.jvm.functions.Function3;

public final class FlowRows {
    private FlowRows() {
    }

    public static void flowRow(Modifier modifier, Arrangement horizontalArrangement, Arrangement verticalArrangement, Object itemVerticalAlignment,
                               int maxItemsInEachRow, int maxLines, Function3 content, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startReplaceGroup(WidgetViews.FLOW_ROW);
        UiNode row = comp.collect(new MeasurePolicy(MeasurePolicy.ROW_KIND, horizontalArrangement, Alignment.top),
                () -> content.invoke(RowScope.INSTANCE, comp, 0));
        comp.end(false);
        comp.emit(row.build(comp.context()), modifier);
    }
}
