// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for Modifier.padding in its lowered forms (all sides; horizontal/vertical; start, top, end,
// bottom; PaddingValues). Values in dp; in the $default mask, bit n set makes argument n (after the
// modifier) 0.
package unnamed;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return ModifierElement.chain(modifier, ModifierElement.Kind.PADDING, all, all, all, all, 0L, null);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        horizontal = (defaults & 1) != 0 ? 0f : horizontal;
        vertical = (defaults & 2) != 0 ? 0f : vertical;
        return ModifierElement.chain(modifier, ModifierElement.Kind.PADDING, horizontal, vertical, horizontal, vertical, 0L, null);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        start = (defaults & 1) != 0 ? 0f : start;
        top = (defaults & 2) != 0 ? 0f : top;
        end = (defaults & 4) != 0 ? 0f : end;
        bottom = (defaults & 8) != 0 ? 0f : bottom;
        return ModifierElement.chain(modifier, ModifierElement.Kind.PADDING, start, top, end, bottom, 0L, null);
    }

    public static Modifier padding(Modifier modifier, PaddingValues values) {
        return ModifierElement.chain(modifier, ModifierElement.Kind.PADDING, values.start, values.top, values.end, values.bottom, 0L, null);
    }
}
