/*
 * Holds the locals of FetchOperations.fetch between suspensions. On resume it stores the result,
 * sets the sign bit of label and re-enters fetch, which reads its state from this object instead
 * of from the null arguments.
 */
package unnamed;

public final class FetchContinuation extends ContinuationImpl2 {
    public OffsetState session;
    public FetchChannel channel;
    public FetchScope scope;
    public long offset;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FetchOperations.fetch(null, null, null, 0, this);
    }

    public FetchContinuation(final Continuation continuation) {
        super(continuation);
    }
}
