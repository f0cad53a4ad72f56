// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose foundation RowScope: the receiver of a button's (row) content.
package unnamed;

public final class RowScope {
    public static final RowScope INSTANCE = new RowScope();

    private RowScope() {
    }
}
