/*
 * Turns signals from a content observer into a stream of animator duration scale values, emitting
 * nothing until the first signal arrives. The observer is registered before the channel is read
 * and unregistered in finally, so it is removed when the channel closes, the collector throws or
 * the coroutine is cancelled.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class AnimatorScaleObserver(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ContentObserverCallback,
    private val changes: Channel<Unit>,
    private val ctx: Context,
) : suspend (FlowCollector<Float>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Float>) {
        resolver.registerContentObserver(uri, /* notifyForDescendants = */ false, /* observer = */ observer)
        try {
            // Re-read the animator duration scale each time the observer signals a change.
            for (change in changes) {
                // Falls back to 1.0 when the global setting is missing or not a valid float.
                val scale =
                    Settings.Global.getFloat(
                        ctx.contentResolver,
                        Settings.Global.ANIMATOR_DURATION_SCALE,
                        1.0F,
                    )
                collector.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}
