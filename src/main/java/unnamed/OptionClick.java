package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click on one option of a picker (a key network, a role or a key window, a radio option, a destination of the
 * mesh section; null when a picker is dismissed): hands the option to onPick.
 */
public final class OptionClick implements Function0 {
    public final Function1 onPick;
    public final Object option;

    public OptionClick(Function1 onPick, Object option) {
        this.onPick = onPick;
        this.option = option;
    }

    @Override
    public final Object invoke() {
        onPick.invoke(option);
        return Unit.INSTANCE;
    }
}
