// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for RowScope/ColumnScope.weight(weight): the child takes that share of the free main-axis
// space (LinearLayout weight).
package unnamed;

public final class RowWeights {
    private RowWeights() {
    }

    public static Modifier weight(float weight) {
        return new ModifierElement(ModifierElement.Kind.WEIGHT, weight, 0f, 0f, 0f, 0L, null);
    }
}
