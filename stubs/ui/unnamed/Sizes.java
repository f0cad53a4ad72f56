// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose foundation size modifiers: fillMaxWidth / fillMaxSize (as constants and on a
// chain), height, size, heightIn(min, max) and defaultMinSize(minWidth, minHeight). Values in dp.
package unnamed;

public final class Sizes {
    public static final Modifier FILL_WIDTH = new ModifierElement(ModifierElement.Kind.FILL, 1f, 0f, 0f, 0f, 0L, null);
    public static final Modifier FILL_HEIGHT = new ModifierElement(ModifierElement.Kind.FILL, 0f, 1f, 0f, 0f, 0L, null);
    public static final Modifier FILL_SIZE = new ModifierElement(ModifierElement.Kind.FILL, 1f, 1f, 0f, 0f, 0L, null);

    private Sizes() {
    }

    public static Modifier fillWidth(Modifier modifier) {
        return (modifier == null ? EmptyModifier.INSTANCE : modifier).then(FILL_WIDTH);
    }

    public static Modifier height(Modifier modifier, float height) {
        return ModifierElement.chain(modifier, ModifierElement.Kind.SIZE, Float.NaN, height, 0f, 0f, 0L, null);
    }

    public static Modifier width(Modifier modifier, float width) {
        return ModifierElement.chain(modifier, ModifierElement.Kind.SIZE, width, Float.NaN, 0f, 0f, 0L, null);
    }

    public static Modifier size(Modifier modifier, float size) {
        return ModifierElement.chain(modifier, ModifierElement.Kind.SIZE, size, size, 0f, 0f, 0L, null);
    }

    public static Modifier minSize(Modifier modifier, float minWidth, float minHeight) {
        return ModifierElement.chain(modifier, ModifierElement.Kind.MIN_SIZE, minWidth, minHeight, 0f, 0f, 0L, null);
    }

    /** heightIn(min, max); bit 0 of defaults leaves min unset, bit 1 max (max is not applied). */
    public static Modifier minHeight(Modifier modifier, float min, float max, int defaults) {
        float minHeight = (defaults & 1) != 0 ? Float.NaN : min;
        return ModifierElement.chain(modifier, ModifierElement.Kind.MIN_SIZE, Float.NaN, minHeight, 0f, 0f, 0L, null);
    }
}
