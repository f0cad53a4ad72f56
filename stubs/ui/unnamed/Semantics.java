// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for Modifier.semantics(mergeDescendants, properties); views carry their own text, so the
// properties are not applied.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Semantics {
    private Semantics() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier == null ? EmptyModifier.INSTANCE : modifier;
    }
}
