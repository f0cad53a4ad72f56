// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material CardColors (packed colours, 0 = default).
package unnamed;

public final class CardColorSet {
    public final long containerColor;
    public final long contentColor;

    public CardColorSet(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
