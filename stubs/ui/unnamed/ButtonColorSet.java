// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material ButtonColors (packed colours, 0 = default).
package unnamed;

public final class ButtonColorSet {
    public final long containerColor;
    public final long contentColor;

    public ButtonColorSet(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
