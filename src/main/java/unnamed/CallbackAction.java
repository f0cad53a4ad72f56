package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click that hands a fixed argument to a callback: a destination to navigate to, or null to an
 * option picker's selection callback when the picker is dismissed.
 */
public final class CallbackAction implements Function0 {
    public final Function1 callback;
    public final Object argument;

    public CallbackAction(Function1 callback, Object argument) {
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        callback.invoke(argument);
        return Unit.INSTANCE;
    }
}
