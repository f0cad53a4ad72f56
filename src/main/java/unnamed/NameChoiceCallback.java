package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stores the name of the picked option (a NodeRole or a ValidityPeriod) in the Blitz home's draft state. */
public final class NameChoiceCallback implements Function1 {
    public final MutableState state;

    public NameChoiceCallback(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object option) {
        state.setValue(((Enum) option).name());
        return Unit.INSTANCE;
    }
}
