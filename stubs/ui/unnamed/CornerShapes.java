// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for RoundedCornerShape(size): a rounded rectangle shape.
package unnamed;

public final class CornerShapes {
    private CornerShapes() {
    }

    public static Shape rounded(float radius) {
        return new Shape(radius);
    }
}
