/*
 * A continuation frame for SuspendMachine.execute that holds the saved label, values and index
 * across suspensions. On resumption it stores the result, sets the sign bit of suspendFlags, and
 * re-enters execute with this frame.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl2 {
    public final SuspendMachine parent;
    public int savedLabel;
    public Object owner;
    public Object result;
    public SuspendedValue savedValue;
    public int savedIndex;
    public int suspendFlags;

    public SuspendContinuation(SuspendMachine parent, ContinuationImpl2 completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return SuspendMachine.execute(this.parent, null, null, this);
    }
}
