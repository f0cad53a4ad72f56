/*
 * Callback that sets one of two states to true, chosen by a flag fixed at construction: trueState
 * when condition holds, otherwise falseState. It never sets either state to false, so resetting
 * them is left to other code.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction implements Function0
{
    public final boolean condition;
    public final MutableState trueState;
    public final MutableState falseState;
    public SetTrueAction(final boolean condition, final MutableState trueState, final MutableState falseState) {
        super();
        this.condition = condition;
        this.trueState = trueState;
        this.falseState = falseState;
    }
    @Override
    public final Object invoke() {
        if (this.condition) {
            this.trueState.setValue(Boolean.TRUE);
        }
        else {
            this.falseState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
