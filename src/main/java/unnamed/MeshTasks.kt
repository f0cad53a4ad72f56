package unnamed

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * The mesh screens' coroutine bodies, launched in the view model's scope by the click handlers
 * (MeshActionFunction, MeshActionRunner). Each is a suspend function of the launching scope.
 */

/**
 * Sizes of a test key share: the key, the share blob (the key plus 25 bytes of header and digest),
 * its Base64 text, what is left of the 159 characters a direct message carries, and whether it fits.
 */
class SizeInfo(
    @JvmField val keyBytes: Int,
    @JvmField val outerBytes: Int,
    @JvmField val embedChars: Int,
    @JvmField val remaining: Int,
    @JvmField val fits: Boolean
)

/** "Send now" for a network this node is the source of: hands out the keys once the current slot has one. */
class SendBlitzKeyTask(
    private val model: NkbMeshViewModel,
    private val slot: SlotInfo,
    private val network: NetworkConfig
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (model.packetRouter.hasCachedEntry(network, slot)) {
            model.distributeKeys(network, true)
        }
    }
}

/** Sets the radio's region scope to a name, or clears it for null, and reports scope-ok / scope-failed. */
class RegionScopeTask(
    private val model: NkbMeshViewModel,
    private val name: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A name the radio cannot take (too long, not printable ASCII) counts as a failed write.
        val ok = runCatching { model.getRadio().setScope(name) }.getOrDefault(false)
        model.statusState.value = if (ok) "scope-ok" else "scope-failed"
    }
}

/** Creates a private channel with this name in the first free slot, with a random secret. */
class ChannelCreateTask(
    private val model: NkbMeshViewModel,
    private val name: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // findFreeChannel reports why there is no slot; setChannel reports the write.
        val index = model.findFreeChannel() ?: return
        model.setChannel(index, name, "")
    }
}

/** Reboots the radio; once it took the command, written radio settings no longer wait for a reboot. */
class RebootTask(private val model: NkbMeshViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (model.getRadio().reboot()) {
            model.pendingStartState.value = false
        }
    }
}

/**
 * Test send of a network's stored key for one slot to one contact, as a key share with the
 * generation the view model keeps for that slot; the send status goes to the status line.
 */
class KeyDeliveryTask(
    private val model: NkbMeshViewModel,
    private val key: ByteArray,
    private val network: NetworkConfig,
    private val slot: SlotInfo,
    private val contact: ContactRecord
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val epoch = slot.absoluteIndex
        val fingerprint = NkbMeshViewModel.fingerprintOf(key)
        val generation = model.generationFor(network, epoch, fingerprint)
        model.recordGeneration(network, epoch, fingerprint, generation)
        val result = model.sessionRouter.sendRequest(generation, epoch, network, contact, key)
        model.statusState.value = "send $result " + CodebookTools.formatDateKey(slot)
    }
}

/**
 * Test send of the built-in test key to one contact: shows the sizes queued, then the send status,
 * the characters used of 159 and the link state.
 */
class TestKeySendTask(
    private val model: NkbMeshViewModel,
    private val size: SizeInfo,
    private val network: NetworkConfig,
    private val contact: ContactRecord,
    private val key: DecodeSuccess
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sent = size.embedChars
        // Example: a 70-byte key in a 95-byte share of 128 characters gives "queued 70/25/95/128/159".
        model.statusState.value = "queued " + size.keyBytes + "/25/" + size.outerBytes + "/" + sent + "/159"
        val result = model.sessionRouter.sendRequest(1, 1L, network, contact, key.value as ByteArray)
        model.statusState.value = "send " + result + " " + sent + "/159 " + model.getRadio().connectionStateFlow.value
    }
}
