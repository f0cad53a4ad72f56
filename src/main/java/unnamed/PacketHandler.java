/*
 * Consumes events for a RadioLinkManager: with kind 0 it handles incoming packets, and with any
 * other kind it handles connection-state changes. Packets are routed on their first byte, read
 * unsigned. 131 pushes lastSeenAt forward and launches a LinkTimeoutTask. 144 sets writeBlocked.
 * 130 matches an acknowledgement against the shared pendingAckSlots and retryTimer. Any other byte
 * goes to the pending command or, failing that, is parsed into a command event. DISCONNECTED
 * clears the command queue, releases the retry wait and publishes the state.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public final class PacketHandler implements SuspendFunction {
    public final int kind;
    public final RadioLinkManager connection;

    public PacketHandler(final RadioLinkManager connection, final int kind) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        switch (this.kind) {
            case 0: {
                final UnitResult unit = UnitResult.INSTANCE;
                final byte[] bytes = (byte[])o;
                // Empty packets are ignored, which also keeps the read of bytes[0] below in range.
                if (bytes.length == 0) {
                    return unit;
                }
                switch (bytes[0] & 0xFF) {
                    case 131: {
                        // lastSeenAt is set to 20000 ms after the current time, not to the current
                        // time itself.
                        this.connection.lastSeenAt = System.currentTimeMillis() + 20000L;
                        CoroutineLauncher.launch(this.connection.scope, null, new LinkTimeoutTask(this.connection, null, 0), 3);
                        break;
                    }
                    case 144: {
                        this.connection.writeBlocked = true;
                        break;
                    }
                    case 130: {
                        // ack packet: little-endian sequence at offset 1, optional unsigned value at offset 5
                        AckSlot ackSlot = null;
                        // Packets shorter than 5 bytes carry no sequence and are dropped. Example:
                        // 82 07 00 00 00 gives sequence 7 and no value; appending FF FF FF FF
                        // gives the value 4294967295 after the 0xFFFFFFFF mask.
                        if (bytes.length >= 5 && (bytes[0] & 0xFF) == 0x82) {
                            Long n2 = null;
                            if (bytes.length >= 9) {
                                n2 = (9 > bytes.length ? 0
                                        : ByteBuffer.wrap(bytes, 5, 4).order(ByteOrder.LITTLE_ENDIAN).getInt())
                                        & 0xFFFFFFFFL;
                            }
                            ackSlot = new AckSlot(5 <= bytes.length
                                    ? ByteBuffer.wrap(bytes, 1, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() : 0, n2);
                        }
                        if (ackSlot != null) {
                            final ValueSlots pendingAckSlots = this.connection.pendingAckSlots;
                            // The slots are read and written under their own monitor. first holds
                            // the awaited sequence, second the matching ack, and third an ack that
                            // arrived while nothing was awaited.
                            synchronized (pendingAckSlots) {
                                final Integer n3 = (Integer)pendingAckSlots.first;
                                if (n3 == null) {
                                    // Only the first early or matching ack is stored, and later
                                    // ones never replace it. An ack whose sequence differs from
                                    // first is dropped.
                                    if (pendingAckSlots.third == null) {
                                        pendingAckSlots.third = ackSlot;
                                    }
                                }
                                else if (ackSlot.sequence == n3.intValue()) {
                                    if (pendingAckSlots.second == null) {
                                        pendingAckSlots.second = ackSlot;
                                    }
                                    // ACKED is emitted and retryTimer is resolved on every
                                    // matching ack, even when second was already filled.
                                    this.connection.sendStatusChannel.tryEmit(SendOutcome.ACKED);
                                    final CompletionSignal retryTimer = this.connection.retryTimer;
                                    if (retryTimer != null) {
                                        retryTimer.resolve(unit);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    default: {
                        final CommandQueue commandQueue = this.connection.commandQueue;
                        if (bytes.length != 0) {
                            PendingCommand pending;
                            // Only the read of pending is locked. accepts runs unlocked on the
                            // command read here, and a packet it accepts returns before it reaches
                            // PacketParser.
                            synchronized (commandQueue.lock) {
                                pending = commandQueue.pending;
                            }
                            // a pending command consumes its responses until its matcher reports completion
                            if (pending != null && (Boolean)pending.matcher.accepts.invoke(bytes)) {
                                Object responses = null;
                                synchronized (commandQueue.lock) {
                                    pending.responses.add(bytes);
                                    if ((Boolean)pending.matcher.isComplete.invoke(bytes)) {
                                        // The responses are copied while the lock is held, so the
                                        // completed list cannot change afterwards. Completion
                                        // happens outside the lock and is skipped if the result is
                                        // already complete.
                                        responses = new ArrayList<>(pending.responses);
                                    }
                                }
                                if (responses != null && !pending.result.isCompleted()) {
                                    pending.result.complete(responses);
                                }
                                return unit;
                            }
                        }
                        // Packets not consumed by a command are parsed; a null parse result emits
                        // nothing.
                        final ChannelMessage message = PacketParser.parse(bytes);
                        if (message != null) {
                            this.connection.commandEvents.tryEmit(message);
                        }
                        break;
                    }
                }
                return unit;
            }
            default: {
                final ConnectionState connectionState = (ConnectionState)o;
                final UnitResult unit = UnitResult.INSTANCE;
                final ConnectionState disconnected = ConnectionState.DISCONNECTED;
                if (connectionState == disconnected) {
                    // On DISCONNECTED the queue is reset and any waiting retry is released before
                    // the new state is published.
                    this.connection.commandQueue.reset();
                    final CompletionSignal retryTimer = this.connection.retryTimer;
                    if (retryTimer != null) {
                        retryTimer.resolve(unit);
                    }
                    final LogChannel connectionState2 = this.connection.connectionState;
                    connectionState2.updateState(null, disconnected);
                }
                return unit;
            }
        }
    }
}
