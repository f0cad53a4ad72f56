/*
 * Pointer input contract in which a() and onCancelled() both route to cancel, and interception on
 * down is off by default.
 */
package unnamed;

public interface PointerInputHandler extends qf0 {

    @Override
    default void a() {
        cancel();
    }

    void cancel();

    default boolean isInterceptingOnDown() {
        return false;
    }

    void onPointerEvent(i62 pointerEvent, j62 eventInfo, long size);

    default void onCancelled() {
        cancel();
    }

    default long getTimeout() {
        return c53.a;
    }

    default void onReset() {
    }
}
