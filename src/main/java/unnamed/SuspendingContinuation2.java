/*
 * On resumption it stores the result, sets the sign bit of label, and calls owner.a with two zero
 * longs and itself.
 */
package unnamed;

public final class SuspendingContinuation2 extends ra0 {
    public int label;
    public Object result;
    public final xs1 owner;

    public SuspendingContinuation2(xs1 owner, ra0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(0L, 0L, this);
    }
}
