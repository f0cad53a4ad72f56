// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose foundation ColumnScope: the receiver of a column-shaped slot (a bottom sheet's content).
package unnamed;

public final class ColumnScope {
    public static final ColumnScope INSTANCE = new ColumnScope();

    private ColumnScope() {
    }
}
