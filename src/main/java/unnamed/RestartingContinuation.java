/*
 * Resumes DeviceSession.checkPathHash: it stores the resumed result, sets the top bit of state and
 * calls checkPathHash again, passing itself.
 */
package unnamed;

public final class RestartingContinuation extends ContinuationBase {
    public Object result;
    public int state;
    public final DeviceSession this$0;

    public RestartingContinuation(DeviceSession deviceSession, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = deviceSession;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in MIN_VALUE sets the sign bit and keeps the lower bits of state as they were.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.checkPathHash(0, this);
    }
}
