/*
 * Holds three view-model actions for the mesh link: a reconnect loop with backoff that ends the
 * link service when it gives up, a key request sent through the session router, and building a
 * meshcore URI for a contact. Each action reports its outcome through a state value.
 */
package unnamed

import com.norlalio.alberich.feature.meshcore.BlitzLinkService
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel
import java.net.URLEncoder
import kotlinx.coroutines.delay

public suspend fun NkbMeshViewModel.reconnectLoop(em: DeviceSession) {
    scanningState.value = "reconnecting"
    var attempt = 0
    // At most 8 attempts, and the loop stops early once stopped is set.
    while (attempt < 8 && !stopped) {
        val next = attempt + 1
        val index = attempt.coerceAtLeast(0)
        // Attempt index 0 waits delays[0]; from index 5 on, delays[4] is reused. For example, the
        // eighth attempt (index 7) waits delays[4].
        val delayMs = if (index < 5) BackoffDelays.delays[index] else BackoffDelays.delays[4]
        delay(delayMs)
        // Checked again after sleeping, so a stop during the wait skips the connect.
        if (stopped) {
            break
        }
        pushLog("reconnect $next")
        // A thrown connect failure is captured here, so the loop goes on to the next attempt.
        val result = runCatching { em.connect(currentRoute!!) }
        attempt = next
        // Counts as connected only when connect returned and the state is READY.
        val connected = result.isSuccess && em.connectionStateFlow.value == ConnectionStatus.READY
        pushLog(if (connected) "reconnect ok" else "reconnect fail $attempt")
        if (connected) {
            scanningState.value = "up"
            return
        }
    }
    // Reached when all attempts fail or the user disconnected; the link service is then
    // stopped.
    scanningState.value = "lost"
    logEvent(EventType.RETRY_EXHAUSTED, -1, -1L)
    BlitzLinkService.stop(getApplication())
}

public suspend fun NkbMeshViewModel.sendKeyRequest(target: NetworkConfig, spec: ContactRecord, cKeyLength: Int) {
    val keyb = ByteArray(cKeyLength)
    for (i in keyb.indices) {
        keyb[i] = ((i * 17) + 3).toByte()
    }
    val error = sessionRouter.sendRequest(1, 0x1267L, target, spec, keyb)
    val message = "KEY $error ${sessionRouter.state as String?}"
    statusState.value = message
}

public suspend fun NkbMeshViewModel.exportContactRequest(key: ByteArray, name: String, type: Int) {
    val meshcore = getRadio()
    val encoded = meshcore.exportContact(key)
    // The radio's own export is used when available. Otherwise the URI is built from the name, hex
    // key and type. A key that is not 32 bytes makes require throw IllegalArgumentException.
    if (encoded != null) {
        val q = "meshcore://" + encoded.toHexString()
        pendingChannelState.value = q
    } else {
        require(key.size == 32)
        val nameEncoded = URLEncoder.encode(name, Charsets.UTF_8.name())
        val keyHex = key.toHexString()
        val str = "meshcore://contact/add?name=$nameEncoded&public_key=$keyHex&type=$type"
        pendingChannelState.value = str
    }
}
