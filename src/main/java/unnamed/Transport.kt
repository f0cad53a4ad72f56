package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.StateFlow

/**
 * The byte pipe to a companion radio (BLE GATT in BleConnection, USB serial in SerialTransport):
 * one companion frame per write, and every frame the radio sends arrives on link().incoming.
 */
interface Transport {
    /** Work of the link (reading, timeouts); cancelled when the view model is cleared. */
    val scope: CoroutineScope

    /** True between a successful connect and the next disconnect or close. */
    val connected: AtomicBoolean

    suspend fun connect(address: String)

    suspend fun write(frame: ByteArray)

    suspend fun disconnect()

    /** Drops the link at once, without waiting for the device. */
    fun close()

    fun link(): TransportLink

    /** The negotiated frame size; a frame larger than maxPayload cannot be sent. */
    fun payloadLimits(): MtuSettings

    /** Status of the last failed write or of the last disconnect (GATT status); 0 when none. */
    fun lastGattStatus(): Int
}

/** What a transport hands its session: the link state and the frames received from the radio. */
class TransportLink(val state: StateFlow<ConnectionStatus>, val incoming: ReceiveChannel<ByteArray>)
