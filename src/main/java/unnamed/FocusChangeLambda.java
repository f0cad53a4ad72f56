package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Follows a text field's focus; when the field loses it, onFocusLost runs (it commits the entry), when given. */
public final class FocusChangeLambda implements Function1 {
    public final Function0 onFocusLost;
    public final MutableState focused;

    public FocusChangeLambda(Function0 onFocusLost, MutableState focused) {
        this.onFocusLost = onFocusLost;
        this.focused = focused;
    }

    @Override
    public Object invoke(Object state) {
        boolean now = ((FocusState) state).isFocused();
        boolean before = (Boolean) focused.getValue();
        focused.setValue(now);
        if (before && !now && onFocusLost != null) {
            onFocusLost.invoke();
        }
        return Unit.INSTANCE;
    }
}
