// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for rowMeasurePolicy(horizontalArrangement, verticalAlignment): a horizontal LinearLayout.
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static MeasurePolicy measurePolicy(Arrangement horizontalArrangement, Alignment verticalAlignment, Composer composer, int changed) {
        return new MeasurePolicy(MeasurePolicy.ROW_KIND, horizontalArrangement, verticalAlignment);
    }
}
