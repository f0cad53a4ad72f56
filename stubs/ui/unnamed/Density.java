// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI Density (what LocalDensity provides): pixels per dp and the font scale.
package unnamed;

public final class Density {
    public final float density;
    public final float fontScale;

    public Density(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
