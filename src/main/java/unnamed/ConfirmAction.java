package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The confirm button of a held-back action (NkbScreensKt.confirmPresetChange): the confirmation is
 * closed, then the action runs.
 */
public final class ConfirmAction implements Function0 {
    public final Function0 action;
    public final MutableState pending;

    public ConfirmAction(Function0 action, MutableState pending) {
        this.action = action;
        this.pending = pending;
    }

    @Override
    public final Object invoke() {
        pending.setValue(null);
        action.invoke();
        return Unit.INSTANCE;
    }
}
