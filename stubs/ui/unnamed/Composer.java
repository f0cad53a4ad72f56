// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose runtime Composer: the handle every composable receives; the members live on
// ComposerImpl, to which the lowered call sites cast.
package unnamed;

public interface Composer {
}
