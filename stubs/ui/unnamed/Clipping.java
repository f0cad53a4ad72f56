// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for Modifier.clip(shape): the shape rounds the view's background drawable.
package unnamed;

public final class Clipping {
    private Clipping() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ModifierElement.chain(modifier, ModifierElement.Kind.CLIP, 0f, 0f, 0f, 0f, 0L, shape);
    }
}
