// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI ComposeUiNode companion; the lowered node emission only null-checks it.
package unnamed;

public final class UiNodeFactory {
    public static final UiNodeFactory COMPANION = new UiNodeFactory();

    private UiNodeFactory() {
    }
}
