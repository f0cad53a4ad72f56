// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for Modifier.offset(x, y) (dp) and Modifier.offset { IntOffset } (a function of the Density giving the
// packed pixel offset): the view is translated.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetModifiers {
    private OffsetModifiers() {
    }

    public static Modifier offset(Modifier modifier, float x, float y) {
        return ModifierElement.chain(modifier, ModifierElement.Kind.OFFSET, x, y, 0f, 0f, 0L, null);
    }

    public static Modifier offset(Modifier modifier, Function1 offset) {
        return ModifierElement.chain(modifier, ModifierElement.Kind.OFFSET, 0f, 0f, 0f, 0f, 0L, offset);
    }
}
