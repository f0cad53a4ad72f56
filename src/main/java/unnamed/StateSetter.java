package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets a screen state holder from a callback's argument: 1 and 2 the generator's month and year (a drop-down key,
 * parsed), 3 to 5 the rotor error of the left, middle and right rotor picker, 6 a text field's text.
 */
public final class StateSetter implements Function1 {
    public final MutableState holder;
    public final int tag;

    public StateSetter(MutableState holder, int tag) {
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        if (tag == 1 || tag == 2) {
            holder.setValue(Integer.valueOf(Integer.parseInt((String) value)));
        } else {
            holder.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
