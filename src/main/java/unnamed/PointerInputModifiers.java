/*
 * Holds a shared default pointer-input modifier with no entries, and a helper that adds a pointer
 * input element keyed by one object to a modifier chain.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiers
{
    public static final PointerInputModifierImpl DEFAULT_MODIFIER;
    static {
        DEFAULT_MODIFIER = new PointerInputModifierImpl(EmptyList.INSTANCE, null);
    }
    public static final Modifier pointerInput(final Modifier modifier, final Object key, final PointerInputEventHandler handler) {
        // then places the new element after the modifiers already in the chain.
        return modifier.then(new PointerInputElement(key, null, handler, 6));
    }
}
