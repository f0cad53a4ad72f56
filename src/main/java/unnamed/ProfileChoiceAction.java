/*
 * Tap handler for one drop-down choice: it closes the list and then passes the choice's key to the
 * selection callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A drop-down choice: the callback gets its key and the list closes. */
public final class ProfileChoiceAction implements Function0 {
    public final Function1 onSelect;
    public final Object key;
    public final MutableState open;

    public ProfileChoiceAction(Function1 onSelect, Object key, MutableState open) {
        this.onSelect = onSelect;
        this.key = key;
        this.open = open;
    }

    @Override
    public Object invoke() {
        // The list is closed before onSelect runs, so the callback already sees the drop-down
        // shut.
        open.setValue(Boolean.FALSE);
        onSelect.invoke(key);
        return Unit.INSTANCE;
    }
}
