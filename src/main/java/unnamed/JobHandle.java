/*
 * Declares a job's lifecycle operations: starting it, cancelling it with a cause, registering
 * completion and cancellation callbacks, attaching a child, checking whether it is active, and
 * suspending until it completes.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface JobHandle extends ContextElement {
	boolean start();

	void cancel(final CancellationException cause);

	HandleRegistration invokeOnCompletion(final UnaryFunction block);

	DisposableHandle attachHandle(ContinuationImpl child);

	CancellationException getCancellationException();

	HandleRegistration invokeOnCancellation(final boolean onCancelling, final boolean once, final Callback callback);

	boolean isActive();

	Object awaitCompletion(final ContinuationImpl2 completion);
}
