/*
 * Both functions drive the progress animatable to zero, by animation or by snap. The tracker is
 * ended in finally, even on cancellation or failure.
 */
package unnamed

public suspend fun progressCoroutine(progress: ProgressHolder, tracker: ProgressTracker) {
    try {
        progress.animatable.animateTo(0.0f, progress.animationSpec)
    } finally {
        ProgressTracker.end(tracker)
    }
}

public suspend fun progressSnapCoroutine(progress: ProgressHolder, tracker: ProgressTracker) {
    try {
        progress.animatable.snapTo(0.0f)
    } finally {
        ProgressTracker.end(tracker)
    }
}
