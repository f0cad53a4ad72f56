// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI ImageVector; the stand-in draws no vectors, an icon is known by name.
package unnamed;

public final class ImageVector {
    public final String name;

    public ImageVector(String name) {
        this.name = name;
    }
}
