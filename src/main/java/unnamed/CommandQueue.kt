package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withTimeoutOrNull

/**
 * One companion command: its frame, which reply frames belong to it (accepts), which accepted
 * frame ends it (isComplete), and how long to wait for that.
 */
class Command(
    val name: String,
    val payload: ByteArray,
    val accepts: (ByteArray) -> Boolean,
    val isComplete: (ByteArray) -> Boolean = { true },
    val timeoutMs: Long = 5000L
)

/** An ACK push (0x82): the ACK code and, when the radio gives it, the round trip in ms. */
class Ack(val code: Int, val rttMs: Long?)

/**
 * Sends companion commands one at a time and hands each received frame to the command waiting for
 * it. A frame the waiting command does not accept is an ACK (to acks), another push (byte 0 with
 * bit 7 set, to pushes), or dropped.
 */
class CommandQueue(
    private val scope: CoroutineScope,
    private val writer: suspend (ByteArray) -> Unit
) {
    private class Pending(val command: Command) {
        val responses = ArrayList<ByteArray>()
        val result = CompletableDeferred<List<ByteArray>>()
    }

    val started = AtomicBoolean(false)
    private val queue = Channel<Pending>(Channel.UNLIMITED)
    private val lock = Any()
    private var pending: Pending? = null
    private val pushFlow = MutableSharedFlow<ByteArray>(extraBufferCapacity = 64)
    private val ackFlow = MutableSharedFlow<Ack>(extraBufferCapacity = 16)
    val pushes: SharedFlow<ByteArray> = pushFlow.asSharedFlow()
    val acks: SharedFlow<Ack> = ackFlow.asSharedFlow()

    /**
     * Runs the commands in the order sent. A command whose write fails ends with no replies; one
     * whose wait runs out ends with the replies it got so far.
     */
    suspend fun run() {
        for (next in queue) {
            if (next.result.isCompleted) continue
            synchronized(lock) { pending = next }
            try {
                writer(next.command.payload)
                withTimeoutOrNull(next.command.timeoutMs) { next.result.await() }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
            } finally {
                synchronized(lock) {
                    if (pending === next) pending = null
                    next.result.complete(ArrayList(next.responses))
                }
            }
        }
    }

    suspend fun send(command: Command): List<ByteArray> {
        val entry = Pending(command)
        queue.send(entry)
        return entry.result.await()
    }

    /** Hands one received frame to the waiting command, or to acks or pushes. */
    fun receive(frame: ByteArray) {
        if (frame.isEmpty()) return
        synchronized(lock) {
            val current = pending
            if (current != null && !current.result.isCompleted && current.command.accepts(frame)) {
                current.responses.add(frame)
                if (current.command.isComplete(frame)) {
                    current.result.complete(ArrayList(current.responses))
                }
                return
            }
        }
        val code = frame[0].toInt() and 0xFF
        if (code == 0x82 && frame.size >= 5) {
            val buffer = ByteBuffer.wrap(frame).order(ByteOrder.LITTLE_ENDIAN)
            val rtt = if (frame.size >= 9) buffer.getInt(5).toLong() and 0xFFFFFFFFL else null
            ackFlow.tryEmit(Ack(buffer.getInt(1), rtt))
        } else if ((code and 0x80) != 0) {
            pushFlow.tryEmit(frame)
        }
    }

    /** Ends the waiting command and every queued one with no replies. */
    fun clear() {
        synchronized(lock) {
            pending?.result?.complete(emptyList())
            pending = null
        }
        while (true) {
            val queued = queue.tryReceive().getOrNull() ?: break
            queued.result.complete(emptyList())
        }
    }
}
