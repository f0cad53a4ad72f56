/*
 * ReplyTransport is a Transport for session tests. write records each frame and queues the frames
 * that reply returns into incoming, and link() hands that channel out together with the connection
 * state, so a session reads its answers as if they came from a radio. Frames builds companion
 * frames at fixed byte offsets, using little-endian integers and zero-padded UTF-8 fields.
 * pumpUntil drives the main looper in 10 ms steps of both looper time and real time until a
 * condition holds or 30 s pass, then asserts the condition.
 */
package unnamed

import android.os.Looper
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** A test link: records each frame the session writes and answers it with the frames the test gives. */
class ReplyTransport(private val reply: (ByteArray) -> List<ByteArray>) : Transport {
    /**
     * Guarded by synchronized on itself in both write and writtenWith, since writes can come from
     * the IO dispatcher's threads.
     */
    val written = ArrayList<ByteArray>()
    val state = MutableStateFlow(ConnectionStatus.DISCONNECTED)
    /**
     * Unlimited capacity, so trySend in write never fails and never suspends.
     */
    val incoming = Channel<ByteArray>(Channel.UNLIMITED)
    /**
     * With a SupervisorJob, one failing child coroutine does not cancel the others in this scope.
     */
    override val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    override val connected = AtomicBoolean(false)

    override suspend fun connect(address: String) {
        connected.set(true)
        state.value = ConnectionStatus.CONNECTED
    }

    override suspend fun write(frame: ByteArray) {
        synchronized(written) { written.add(frame) }
        // Answers are queued after the frame is recorded, in the order that reply returns them.
        for (answer in reply(frame)) incoming.trySend(answer)
    }

    override suspend fun disconnect() = close()

    override fun close() {
        connected.set(false)
        state.value = ConnectionStatus.DISCONNECTED
    }

    override fun link() = TransportLink(state, incoming)

    override fun payloadLimits() = MtuSettings(true, 247, 244)

    override fun lastGattStatus() = 0

    /**
     * The first byte is compared unsigned, so codes from 0x80 to 0xFF also match.
     */
    fun writtenWith(code: Int): List<ByteArray> = synchronized(written) { written.filter { (it[0].toInt() and 0xFF) == code } }
}

/** Frames of a small companion as the tests need them. */
object Frames {
    /**
     * Least significant byte first: 869525 is 0x000D4495 and becomes the bytes 0x95, 0x44, 0x0D,
     * 0x00.
     */
    fun le32(value: Int) = byteArrayOf(value.toByte(), (value shr 8).toByte(), (value shr 16).toByte(), (value shr 24).toByte())

    /**
     * copyOf pads with zero bytes up to size, or cuts a longer encoding down to size.
     */
    fun field(text: String, size: Int) = text.toByteArray(Charsets.UTF_8).copyOf(size)

    /** SELF_INFO: TX 20 dBm, key 1..32, multi-ACKs 2, 869.525 MHz, 250 kHz, SF 11, CR 5, name "Radio". */
    fun selfInfo(): ByteArray {
        // The 58-byte fixed part comes first, so the name starts at offset 58 and has no length
        // limit.
        val frame = ByteArray(58) + "Radio".toByteArray()
        frame[0] = 0x05
        frame[2] = 20
        for (i in 0 until 32) frame[4 + i] = (i + 1).toByte()
        frame[44] = 2
        le32(869525).copyInto(frame, 48)
        le32(250000).copyInto(frame, 52)
        frame[56] = 11
        frame[57] = 5
        return frame
    }

    /**
     * A fixed 82-byte frame, with the channel count at offset 3.
     */
    fun deviceInfo(maxChannels: Int): ByteArray {
        val frame = ByteArray(82)
        frame[0] = 0x0D
        frame[1] = 9
        frame[3] = maxChannels.toByte()
        field("12 Mar 2026", 12).copyInto(frame, 8)
        field("Heltec V3", 40).copyInto(frame, 20)
        field("v1.12", 20).copyInto(frame, 60)
        return frame
    }

    fun contact(key: ByteArray, type: Int, name: String): ByteArray {
        val frame = ByteArray(136)
        frame[0] = 0x03
        key.copyInto(frame, 1)
        frame[33] = type.toByte()
        field(name, 32).copyInto(frame, 100)
        return frame
    }

    /**
     * The name fills offsets 2 to 33 and the secret starts at 34, leaving room for 16 bytes; a
     * longer secret makes copyInto throw.
     */
    fun channel(index: Int, name: String, secret: ByteArray): ByteArray {
        val frame = ByteArray(50)
        frame[0] = 0x12
        frame[1] = index.toByte()
        field(name, 32).copyInto(frame, 2)
        secret.copyInto(frame, 34)
        return frame
    }
}

/** Runs the main looper (the view models' scope), its clock moving, until the condition holds (30 s at most). */
fun pumpUntil(condition: () -> Boolean) {
    // The deadline is in real time, not looper time.
    val end = System.currentTimeMillis() + 30000
    while (!condition() && System.currentTimeMillis() < end) {
        // Each round moves the looper's clock by 10 ms and runs what is due; the sleep then gives
        // background threads real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }
    // Fails the test when the 30 s ran out before the condition held.
    assertTrue(condition())
}
