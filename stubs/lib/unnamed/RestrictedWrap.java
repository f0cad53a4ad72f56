// Stand-in for the Kotlin stdlib's private wrapper of a completion with a restricted (empty) context
// (startCoroutineUninterceptedOrReturn); only the library part of MeshHomeKt (startWithContinuation) creates it.
// It hands the result through to the completion.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class RestrictedWrap extends RestrictedContinuationImpl {
    public RestrictedWrap(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
