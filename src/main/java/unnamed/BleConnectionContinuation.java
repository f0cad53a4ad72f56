/*
 * Resumption state for BleConnection.execute: invokeSuspend keeps the delivered result, sets the
 * sign bit of label, and calls execute again with this object and a null first argument.
 */
package unnamed;

public final class BleConnectionContinuation extends ContinuationImpl2 {
    public int label;
    public final /* synthetic */ BleConnection owner;
    public Object result;

    public BleConnectionContinuation(BleConnection bleConnection, ContinuationImpl2 continuationImpl) {
        super(continuationImpl);
        this.owner = bleConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
