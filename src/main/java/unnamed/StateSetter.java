package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A value callback (text field edits, a scanned code) that stores the value in a holder; with a
 * second holder given, that one is set to false afterwards (the scan dialog closes).
 */
public final class StateSetter implements Function1 {
    public final MutableState holder;
    public final MutableState closeHolder;

    public StateSetter(MutableState holder) {
        this(holder, null);
    }

    public StateSetter(MutableState holder, MutableState closeHolder) {
        this.holder = holder;
        this.closeHolder = closeHolder;
    }

    @Override
    public final Object invoke(Object value) {
        holder.setValue(value);
        if (closeHolder != null) {
            closeHolder.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
