// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for Modifier.padding: all sides; horizontal and vertical; start, top, end and bottom;
// PaddingValues. Values in dp. (Lowered $default calls pass 0 for a defaulted side, so their
// trailing mask argument is simply dropped.)
package unnamed;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return ModifierElement.chain(modifier, ModifierElement.Kind.PADDING, all, all, all, all, 0L, null);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return ModifierElement.chain(modifier, ModifierElement.Kind.PADDING, horizontal, vertical, horizontal, vertical, 0L, null);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierElement.chain(modifier, ModifierElement.Kind.PADDING, start, top, end, bottom, 0L, null);
    }

    public static Modifier padding(Modifier modifier, PaddingValues values) {
        return ModifierElement.chain(modifier, ModifierElement.Kind.PADDING, values.start, values.top, values.end, values.bottom, 0L, null);
    }
}
