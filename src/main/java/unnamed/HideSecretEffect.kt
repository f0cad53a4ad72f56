package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Effect of a channel card while its secret is shown: after 30 seconds the secret is hidden again.
 * The effect restarts whenever the visibility changes, so a hidden secret starts no timer.
 */
class HideSecretEffect(private val visible: MutableState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (visible.value as Boolean) {
            delay(30000L)
            visible.value = false
        }
    }
}
