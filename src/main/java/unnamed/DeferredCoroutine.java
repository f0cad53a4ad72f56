/*
 * Awaits the result of a deferred computation from suspending code. A completed state is unboxed
 * and returned at once, and a failed state rethrows its cause. Otherwise a cancellable
 * continuation is registered that resumes when the computation completes.
 */
package unnamed;

public final class DeferredCoroutine extends ResultCallback {
    public final Object await(ContinuationImpl2 continuation) {
        try {
            Object state;
            Object result;
            // Returns at once when already complete, else suspends until completion
            do {
                state = currentState();
                if (!(state instanceof IncompleteState)) {
                    if (state instanceof FailedState) {
                        throw ((FailedState) state).cause;
                    }
                    result = StateBoxing.unbox(state);
                    return result;
                }
            } while (startInternal(state) < 0);
            AwaitContinuation awaitContinuation = new AwaitContinuation(MeshHomeKt.interceptedContinuation(continuation), this);
            awaitContinuation.initCancellability();
            // The handler resumes awaitContinuation on completion, and the next step links
            // cancelling the await to this completion handle through CancelHandler.
            CompletionHandle handle = CompletionHandlers.invokeOnCompletion(this, true, new ResumeAwaitHandler(awaitContinuation));
            awaitContinuation.invokeOnCancellation(new CancelHandler(2, handle));
            result = awaitContinuation.getResult();
            return result;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public DeferredCoroutine(boolean z) {
        super(z);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
