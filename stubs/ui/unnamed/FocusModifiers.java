// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for Modifier.onFocusChanged(onFocusChanged): the view's focus changes are reported as a FocusState.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusModifiers {
    private FocusModifiers() {
    }

    public static Modifier onFocusChanged(Modifier modifier, Function1 onFocusChanged) {
        return ModifierElement.chain(modifier, ModifierElement.Kind.FOCUS, 0f, 0f, 0f, 0f, 0L, onFocusChanged);
    }
}
