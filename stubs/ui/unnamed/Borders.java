// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for Modifier.border(width, color, shape) and BorderStroke(width, color).
package unnamed;

public final class Borders {
    private Borders() {
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return ModifierElement.chain(modifier, ModifierElement.Kind.BORDER, width, 0f, 0f, 0f, color, shape);
    }

    public static BorderStroke stroke(float width, long color) {
        return new BorderStroke(width, color);
    }
}
