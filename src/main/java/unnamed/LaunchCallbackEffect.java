/*
 * Runs a captured callback as a coroutine body. invoke builds a fresh copy bound to the caller's
 * continuation and starts it at once. The body calls onLaunch with no suspension point, so it
 * finishes in a single step.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** LaunchedEffect block of the key status section: runs onLaunch once when the section enters the composition. */
public final class LaunchCallbackEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onLaunch;
    /**
     * The resume point of the state machine. It stays 0 because the body never suspends.
     */
    public int label;

    public LaunchCallbackEffect(Function0 onLaunch, Continuation completion) {
        super(2, completion);
        this.onLaunch = onLaunch;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LaunchCallbackEffect(onLaunch, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchCallbackEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any label other than 0 means the coroutine was resumed without having been started,
        // which this single-step body cannot handle.
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Rethrows a failure carried in result before onLaunch runs, so the callback never runs on
        // a failed start.
        ResultKt.throwOnFailure(result);
        onLaunch.invoke();
        return Unit.INSTANCE;
    }
}
