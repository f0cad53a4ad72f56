// Stand-in for the Kotlin stdlib's private coroutine start for a suspend lambda that is not a
// BaseContinuationImpl, with a restricted (empty) context (createCoroutineUnintercepted); only the library part
// of MeshHomeKt (createContinuation) creates it. Resumed once, it runs block(receiver, this).
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class RestrictedStart extends RestrictedContinuationImpl {
    private final Object receiver;
    private final Function2 block;
    private int label;

    public RestrictedStart(Continuation completion, Object receiver, Function2 block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            ResultKt.throwOnFailure(result);
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            return block.invoke(receiver, this);
        }
        label = 2;
        ResultKt.throwOnFailure(result);
        return result;
    }
}
