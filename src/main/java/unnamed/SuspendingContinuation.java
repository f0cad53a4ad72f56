/*
 * Resumes a suspended collect call: invokeSuspend saves the incoming result, sets the sign bit of
 * label, re-enters CollectHelpers.collect with this continuation and reports suspension.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl2 {
    public int label;
    public Object result;

    public SuspendingContinuation(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        CollectHelpers.collect(null, null, this);
        return SuspendMarkers.COROUTINE_SUSPENDED;
    }
}
