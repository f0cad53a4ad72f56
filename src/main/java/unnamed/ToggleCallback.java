package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A checkbox's change callback that runs a toggle action, whatever the new checked value is. */
public final class ToggleCallback implements Function1 {
    public final Function0 onToggle;

    public ToggleCallback(Function0 onToggle) {
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object checked) {
        onToggle.invoke();
        return Unit.INSTANCE;
    }
}
