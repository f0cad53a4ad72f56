// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI Shape; only rounded rectangles (corner radius in dp), used for the
// background and border drawables.
package unnamed;

public final class Shape {
    public static final Shape RECTANGLE = new Shape(0f);

    final float cornerRadius;

    Shape(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
