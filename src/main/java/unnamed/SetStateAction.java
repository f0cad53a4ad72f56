package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click that writes fixed values into remembered state: opens or closes a dialog, picks the editor
 * or filter to show, and so on. The optional second holder is written first, so an editor's input is
 * in place before the editor opens. TOGGLE as the value flips a Boolean holder.
 */
public final class SetStateAction implements Function0 {
    /** Value that flips the holder's Boolean instead of replacing it. */
    public static final Object TOGGLE = new Object();

    public final MutableState holder;
    public final Object value;
    public final MutableState second;
    public final Object secondValue;

    public SetStateAction(MutableState holder, Object value) {
        this(holder, value, null, null);
    }

    public SetStateAction(MutableState holder, Object value, MutableState second, Object secondValue) {
        this.holder = holder;
        this.value = value;
        this.second = second;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke() {
        if (second != null) {
            second.setValue(secondValue);
        }
        if (value == TOGGLE) {
            holder.setValue(!(Boolean) holder.getValue());
        } else {
            holder.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
