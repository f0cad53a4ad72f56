package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets a screen state holder from a callback's argument (text field edits, a scanned code). Tags 1 and 2 are the
 * generator's month and year (a drop-down key, parsed), 3 to 5 the rotor error of the left, middle and right rotor
 * picker, 6 a text field's text; with a second holder given, that one is set to false afterwards (the scan dialog
 * closes).
 */
public final class StateSetter implements Function1 {
    public final MutableState holder;
    public final MutableState closeHolder;
    public final int tag;

    public StateSetter(MutableState holder) {
        this(holder, null);
    }

    public StateSetter(MutableState holder, MutableState closeHolder) {
        this.holder = holder;
        this.closeHolder = closeHolder;
        this.tag = 0;
    }

    public StateSetter(MutableState holder, int tag) {
        this.holder = holder;
        this.closeHolder = null;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        if (tag == 1 || tag == 2) {
            holder.setValue(Integer.valueOf(Integer.parseInt((String) value)));
        } else {
            holder.setValue(value);
        }
        if (closeHolder != null) {
            closeHolder.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
