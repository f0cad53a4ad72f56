// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose foundation LazyItemScope: the receiver of a lazy list item's content.
package unnamed;

public final class LazyItemScope {
    public static final LazyItemScope INSTANCE = new LazyItemScope();

    private LazyItemScope() {
    }
}
