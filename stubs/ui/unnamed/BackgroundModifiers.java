// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for Modifier.background(color, shape) and Modifier.background(brush, shape): a GradientDrawable behind
// the view.
package unnamed;

public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ModifierElement.chain(modifier, ModifierElement.Kind.BACKGROUND, 0f, 0f, 0f, 0f, color, shape);
    }

    public static Modifier brushBackground(Modifier modifier, Brush brush, Shape shape) {
        return ModifierElement.chain(modifier, ModifierElement.Kind.GRADIENT, 0f, 0f, 0f, 0f, 0L, new Object[]{brush, shape});
    }
}
