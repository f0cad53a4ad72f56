/*
 * Holds the resume state for owner.execute. invokeSuspend stores the incoming result, sets the
 * sign bit of label, and re-enters owner.execute with this object as its continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl2 {
    public final SuspendTarget owner;
    public int label;
    public Object result;
    public Object state;

    public SuspendContinuation2(SuspendTarget suspendTarget, Continuation continuation) {
        super(continuation);
        this.owner = suspendTarget;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
