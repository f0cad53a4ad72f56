/*
 * Runs one animation on an owner's state and reports how it ended. It first sets the owner's
 * velocity, target and running flag. It then drives a copy of the state through AnimationRunner
 * with a step callback. The end reason is BoundReached when the callback's flag is true, otherwise
 * Finished. The owner is ended both on normal return and on cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun <T, V : AnimationVector> animateStateCoroutine(
    animatable: AnimationOwner<T, V>,
    initialVelocity: T,
    animation: Animation<T, V>,
    startTime: Long,
    block: ((AnimationOwner<T, V>) -> Unit)?
): AnimationResult<T, V> {
    try {
        animatable.internalState.velocityVector = animatable.typeConverter.convertToVector.invoke(initialVelocity)
        animatable.targetValueState.value = animation.targetValue
        animatable.isRunningState.value = true
        val state = animatable.internalState
        // Copy of the current state that is driven until the animation ends
        val loopAnimation = StaticEntityFactory(
            state.typeConverter,
            state.valueState.value,
            G1Vector.copy(state.velocityVector),
            state.lastFrameTimeNanos,
            Long.MIN_VALUE,
            state.isRunning
        )
        // Passed to the step callback; its value after the run chooses the end reason.
        val anim = BooleanFlag()
        val endListener = AnimationStepCallback(animatable, loopAnimation, block, anim, 1)
        AnimationRunner.animate(loopAnimation, animation, startTime, endListener)
        val endReason = if (anim.value) AnimationEndReason.BoundReached else AnimationEndReason.Finished
        AnimationOwner.endAnimation(animatable)
        return AnimationResult(loopAnimation, endReason)
    } catch (e: CancellationException) {
        AnimationOwner.endAnimation(animatable)
        // Rethrown after ending the owner, so the caller still sees the cancellation.
        throw e
    }
}
