/*
 * Delivers a pointer event's MotionEvent to an action in target-local coordinates, optionally as a
 * cancel. The shared event is restored afterwards.
 */
package unnamed;

import android.view.MotionEvent;

public abstract class PointerEventUtils {

    public static final xt1 offsetTransform = new xt1(13);
    public static final ProcessTextLambda processTextLauncher = new ProcessTextLambda(2);

    public static final void dispatchPointerEvent(i62 pointerEvent, long offsetFromTarget, lx0 action, boolean asCancel) {
        MotionEvent target = pointerEvent.a();
        if (target == null) {
            lp0.o("The PointerEvent receiver cannot have a null MotionEvent.");
            return;
        }
        int originalAction = target.getAction();
        if (asCancel) {
            // Action 3 is MotionEvent.ACTION_CANCEL.
            target.setAction(3);
        }
        // offsetFromTarget holds the x float bits in its high 32 bits and the y float bits in its
        // low 32 bits.
        target.offsetLocation(-Float.intBitsToFloat((int) (offsetFromTarget >> 32)), -Float.intBitsToFloat((int) (offsetFromTarget & 0xffffffffL)));
        action.invoke(target);
        // Undoing the shift and the action leaves the event unchanged for later receivers.
        target.offsetLocation(Float.intBitsToFloat((int) (offsetFromTarget >> 32)), Float.intBitsToFloat((int) (offsetFromTarget & 0xffffffffL)));
        target.setAction(originalAction);
    }
}
