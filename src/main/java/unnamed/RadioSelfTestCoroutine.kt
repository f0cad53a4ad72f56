/*
 * Runs a radio verification with the given frequency, bandwidth, spreading factor and coding rate,
 * then maps the result onto the view model's pending-start flag and status text.
 */
package unnamed

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel
import kotlinx.coroutines.CoroutineScope

class RadioSelfTestCoroutine(
    private val `$this`: NkbMeshViewModel,
    private val `$frequencyMHz`: Float,
    private val `$bandwidthKhz`: Float,
    private val `$spreadingFactor`: Int,
    private val `$codingRate`: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val radio = `$this`.getRadio()
        val result =
            radio.verifyRadio(
                /* frequencyMHz = */ `$frequencyMHz`,
                /* bandwidthKhz = */ `$bandwidthKhz`,
                /* spreadingFactor = */ `$spreadingFactor`,
                /* codingRate = */ `$codingRate`,
            )
        // The flag is true only when settings were written but not yet applied, the same case that
        // yields the reboot message.
        `$this`.pendingStartState.value = result.written && !result.applied
        // A failed write is checked first, so it reports failure whatever the applied flag says.
        `$this`.statusState.value =
            if (!result.written) "radio failed" else if (!result.applied) "radio written — reboot companion" else "radio ok"
    }
}
