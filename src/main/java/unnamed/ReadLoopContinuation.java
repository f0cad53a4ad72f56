/*
 * Resumption frame for RadioLinkManager.setRadio. It stores the resumed result, sets the sign bit
 * of label and calls setRadio again with zeroed arguments, which then reads its state from this
 * frame.
 */
package unnamed;

public final class ReadLoopContinuation extends ContinuationImpl2
{
    public int label;
    public Object result;

    @Override
    public final Object   invokeSuspend(Object result)
    {
        this.result   = result;
        this.label   |= Integer.MIN_VALUE;
        return owner.setRadio(0.0f, 0.0f, 0, 0, this);
    }

    public final RadioLinkManager owner;

    public ReadLoopContinuation(RadioLinkManager owner, ContinuationImpl2 continuation)
    {
        super(continuation);
        this.owner = owner;
    }
}
