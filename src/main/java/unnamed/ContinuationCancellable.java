/*
 * Connects a cancellable task to a continuation: on cancellation the continuation is resumed with
 * a failure that carries the cause. clear drops both references, so a later cancellation resumes
 * nothing.
 */
package unnamed;

public final class ContinuationCancellable extends CancellableTask
{
    public Action onCancel;
    public ResumableContinuation continuation;
    @Override
    public final void clear() {
        this.onCancel = null;
        this.continuation = null;
    }
    @Override
    public final void onCancelled(final Throwable t) {
        final ResumableContinuation continuation = this.continuation;
        if (continuation != null) {
            continuation.resumeWith(ResultChecks.failure(t));
        }
    }
}
