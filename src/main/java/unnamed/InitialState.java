package unnamed;

import kotlin.jvm.functions.Function0;

/** Creates the initial state of a remembered (saveable) holder: a MutableState holding the value. */
public final class InitialState implements Function0 {
    public final Object value;

    public InitialState(Object value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return StateFactory.mutableStateOf(value);
    }
}
