// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for columnMeasurePolicy(verticalArrangement, horizontalAlignment): a vertical LinearLayout.
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasurePolicy measurePolicy(Arrangement verticalArrangement, Alignment horizontalAlignment, Composer composer, int changed) {
        return new MeasurePolicy(MeasurePolicy.COLUMN_KIND, verticalArrangement, horizontalAlignment);
    }
}
