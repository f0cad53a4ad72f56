// Stand-in for the Kotlin stdlib's private coroutine start for a suspend lambda that is not a
// BaseContinuationImpl, with a given context (createCoroutineUnintercepted); only the library part of MeshHomeKt
// (createContinuation) creates it. Resumed once, it runs block(receiver, this).
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class ContextStart extends ContinuationImpl {
    private final Function2 block;
    private final Object receiver;
    private int label;

    public ContextStart(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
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
