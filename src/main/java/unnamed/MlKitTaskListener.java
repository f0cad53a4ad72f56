/*
 * Adapts task callbacks to a TaskResultSource. Success, failure and cancellation are each
 * forwarded to the matching call on taskSource.
 */
package unnamed;

import com.google.mlkit.common.sdkinternal.zzg;

public final class MlKitTaskListener implements SuccessListener, FailureListener, NoClearCallBack, ResultDispatcher {
    public final zzg client;
    public final TaskResultSource taskSource;

    public MlKitTaskListener(zzg client, TaskResultSource taskSource) {
        this.client = client;
        this.taskSource = taskSource;
    }

    @Override
    public final void dispatch(ResultTarget target) {
        // Builds a SwitchRunnable for this listener and the target and runs it immediately on the
        // calling thread.
        new SwitchRunnable(17, this, target).run();
    }

    @Override
    public final void onCanceled() {
        taskSource.cancel();
    }

    @Override
    public final void onFailure(Exception exception) {
        taskSource.fail(exception);
    }

    @Override
    public final void onSuccess(Object result) {
        taskSource.complete(result);
    }
}
