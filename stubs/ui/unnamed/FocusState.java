// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI FocusState that Modifier.onFocusChanged reports.
package unnamed;

public final class FocusState {
    private final boolean focused;

    public FocusState(boolean focused) {
        this.focused = focused;
    }

    public boolean isFocused() {
        return focused;
    }
}
