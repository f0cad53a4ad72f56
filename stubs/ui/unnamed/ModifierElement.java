// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI modifier elements the kept screens use (padding, fill, size, min size,
// weight, background, gradient, border, clip, click, scroll, offset, focus listener); one class, told apart by kind.
package unnamed;

import java.util.ArrayList;

final class ModifierElement implements Modifier {
    enum Kind { PADDING, FILL, SIZE, MIN_SIZE, WEIGHT, BACKGROUND, GRADIENT, BORDER, CLIP, CLICK, SCROLL, OFFSET, FOCUS, IGNORED }

    final Kind kind;
    final float a;
    final float b;
    final float c;
    final float d;
    final long color;
    final Object ref;

    ModifierElement(Kind kind, float a, float b, float c, float d, long color, Object ref) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.color = color;
        this.ref = ref;
    }

    static Modifier chain(Modifier modifier, Kind kind, float a, float b, float c, float d, long color, Object ref) {
        Modifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        return base.then(new ModifierElement(kind, a, b, c, d, color, ref));
    }

    /** The elements of a chain, outermost first. */
    static ArrayList<ModifierElement> elements(Modifier modifier) {
        ArrayList<ModifierElement> out = new ArrayList<>();
        collect(modifier, out);
        return out;
    }

    private static void collect(Modifier modifier, ArrayList<ModifierElement> out) {
        if (modifier instanceof CombinedModifier) {
            collect(((CombinedModifier) modifier).outer, out);
            collect(((CombinedModifier) modifier).inner, out);
        } else if (modifier instanceof ModifierElement) {
            out.add((ModifierElement) modifier);
        }
    }
}
