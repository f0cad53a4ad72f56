// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose foundation BorderStroke(width dp, color).
package unnamed;

public final class BorderStroke {
    public final float width;
    public final long color;

    public BorderStroke(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
