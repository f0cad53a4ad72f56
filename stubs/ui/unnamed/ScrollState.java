// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose foundation ScrollState; the scroll position lives in the view.
package unnamed;

public final class ScrollState {
    ScrollState() {
    }
}
