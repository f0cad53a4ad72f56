package unnamed;

import kotlin.jvm.functions.Function0;

/** Initial value of a saveable on/off state (rememberSaveable init): the given flag. */
public final class FlagInit implements Function0 {
    public final boolean flag;

    public FlagInit(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        return StateFactory.mutableStateOf(flag);
    }
}
