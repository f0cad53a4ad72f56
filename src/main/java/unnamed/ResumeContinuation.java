/*
 * Suspension frame for a call into ContinuationOwner: on resumption it stores the result, sets the
 * sign bit of label and calls owner.resume again with zero arguments and itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public final ContinuationOwner owner;
    public int label;
    public Object result;
    public long savedLong;

    public ResumeContinuation(ContinuationOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(0L, 0L, this);
    }
}
