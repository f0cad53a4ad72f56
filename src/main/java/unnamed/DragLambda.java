/*
 * A two-argument suspend block that, given a drag delta, updates that delta's anchor state from
 * its current anchor toward the stored anchorKey. invoke builds a fresh copy through create, which
 * stores the delta in it. It then runs that copy's body once with the unit value and returns unit
 * without suspending.
 */
package unnamed;

public final class DragLambda extends SuspendBlock implements ComposeFunction {

    public Object dragDelta;
    public final long anchorKey;

    public DragLambda(long anchorKey, SuspendContinuation continuation) {
        super(2, continuation);
        this.anchorKey = anchorKey;
    }

    @Override
    public final SuspendContinuation create(Object object, SuspendContinuation continuation) {
        DragLambda lambda = new DragLambda(anchorKey, continuation);
        lambda.dragDelta = object;
        return lambda;
    }

    @Override
    public final Object invoke(Object delta, Object continuation) {
        DragLambda lambda = (DragLambda) create((DragDelta) delta, (SuspendContinuation) continuation);
        UnitValue result = UnitValue.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // dragDelta is set only by create, so this body must run on an instance built there.
        AnchorState anchors = ((DragDelta) dragDelta).anchors;
        anchors.update(anchors.current, anchorKey, 1);
        return UnitValue.INSTANCE;
    }
}
