// Stand-in for the Kotlin stdlib's private wrapper of a completion with a given context
// (startCoroutineUninterceptedOrReturn); only the library part of MeshHomeKt (startWithContinuation) creates it.
// It hands the result through to the completion.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextWrap extends ContinuationImpl {
    public ContextWrap(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
