package unnamed;

/**
 * Sets exactly one of the two holders to TRUE, chosen by the condition fixed at construction; it
 * never writes false.
 */
public final class SetTrueAction implements ContentSlot
{
    public final boolean condition;
    public final ValueHolder trueState;
    public final ValueHolder falseState;
    public SetTrueAction(final boolean condition, final ValueHolder trueState, final ValueHolder falseState) {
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
        return UnitResult.VALUE;
    }
}
