/*
 * Reads the velocity component on the controller's axis from a packed value and runs it through
 * the fling behavior. reverseIfNeeded is applied both before and after the fling. The leftover
 * velocity is written into that same axis of the offset state, leaving the other axis unchanged.
 */
package unnamed

/**
 * Flings along the controller's orientation and stores the velocity that is left
 * in [offsetState].
 */
public suspend fun offsetAnimationCoroutine(
    controller: ScrollingController,
    offsetState: OffsetState,
    velocity: Long,
    scope: ScrollDispatchScope
) {
    val reverseScope = VSizeState(1, controller, scope)
    val flingBehavior = controller.flingBehavior
    val newOffset = offsetState.value
    val delta = controller.reverseIfNeeded(
        if (controller.orientation == Orientation.Horizontal) {
            PackedVelocity.x(velocity)
        } else {
            PackedVelocity.y(velocity)
        }
    )

    // Reversing again puts the leftover back in the sign convention of the input velocity.
    val velocityLeft = controller.reverseIfNeeded(
        with(flingBehavior) { reverseScope.fling(delta) }
    )

    val targetPos =
        if (controller.orientation == Orientation.Horizontal) {
            PackedVelocity.copy(newOffset, x = velocityLeft)
        } else {
            PackedVelocity.copy(newOffset, y = velocityLeft)
        }
    offsetState.value = targetPos
}
