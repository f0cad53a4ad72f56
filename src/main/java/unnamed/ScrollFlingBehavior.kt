/*
 * Fling behavior for a sheet. It clamps the velocity to the decay provider's maximum and damps
 * downward flings near the Hidden anchor. It then hands the fling to flingAnimation, and calls
 * onFlingEnd if the sheet is no longer visible afterwards.
 */
package unnamed

public class ScrollFlingBehavior(
    private val decayProvider: ScrollDecay,
    private val sheetState: SheetController,
    private val density: Density,
    private val flingAnimation: DecayFlingBehavior,
    private val onFlingEnd: () -> Unit
) : FlingBehavior {
    override suspend fun ScrollScope.fling(initialVelocity: Float): Float {
        val metrics = sheetState.draggableState
        val limit = decayProvider.maxFlingVelocity()
        var velocity = initialVelocity.coerceIn(-limit, limit)
        if (velocity > 0.0f) {
            val anchors = metrics.anchors()
            if (anchors.hasAnchorFor(VisibilityState.Hidden)) {
                // Slow the fling down when the hidden anchor is close
                val e = maxOf(
                    0.0f,
                    metrics.anchors().positionOf(VisibilityState.Hidden) - metrics.requireOffset()
                )
                val minCancelFling = density.toPx(Thresholds.MinVelocity)
                if (e < minCancelFling) {
                    // Scaled by the remaining distance over minCancelFling. For example, 25 px
                    // left of 100 px turns 800 into 200.
                    velocity *= e / minCancelFling
                    val threshold = density.toPx(Thresholds.AutoCancel)
                    // Fast flings are floored at the auto-cancel threshold, so damping cannot drop
                    // them below it.
                    if (initialVelocity >= threshold) {
                        velocity = maxOf(velocity, threshold)
                    }
                }
            }
        }

        return try {
            with(flingAnimation) { fling(velocity) }
        } finally {
            // Runs in finally, so the hidden check also happens when the fling is cancelled or
            // throws.
            if (!sheetState.isVisible()) {
                onFlingEnd.invoke()
            }
        }
    }
}
