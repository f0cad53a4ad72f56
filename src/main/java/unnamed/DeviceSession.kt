/*
 * Manages one session with a radio companion device: it sends commands over a Transport and keeps
 * the device's identity, contacts, channel slots, scope name, inbox and errors in observable
 * flows. Every frame read from the transport goes into a CommandQueue. The queue either hands the
 * frame to the command waiting for it or passes it on to the pushes or acks flows. A push starts a
 * message drain, and an ACK is matched through AckTracker to wake the send that is waiting for it.
 * connect must run first: it connects, does the handshake, then loads contacts, channels, scope
 * and messages in turn. Most setters send a write and then read the value back to confirm it.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.SecureRandom
import kotlin.math.abs
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Owns a coroutine scope on Dispatchers.IO under a SupervisorJob, so a failing collector or
 * command coroutine does not cancel its siblings.
 */
class DeviceSession(val transport: Transport) {
    /**
     * Set by sendDirectMessage after each send. It is null when the reply was a failure or was
     * shorter than 10 bytes. sendWithRetry reads it right after the call to get the expected ACK
     * code and the timeout estimate.
     */
    var lastSendResult: SendResult? = null

    @Volatile
    var lastMessageAt: Long = 0L

    @Volatile
    var contactWriteAcked: Boolean = false

    /**
     * The deferred that the current sendWithRetry attempt awaits. The ACK collector completes it,
     * under the ackTracker lock, when the ACK code equals the expected one.
     */
    var ackWaiter: CompletableDeferred<Unit>? = null

    val job = SupervisorJob()
    val scope = CoroutineScope(job + Dispatchers.IO)
    /**
     * Outgoing frames queued here are written by transport.write, one command at a time as the
     * queue's run loop handles them.
     */
    val channel = CommandQueue(scope) { frame -> transport.write(frame) }
    /**
     * Serializes syncMessages, so a push-triggered drain and the drain inside connect never
     * interleave their SYNC_MSG requests.
     */
    val readMutex: Mutex = Mutex()
    /**
     * Held around every direct-message send. lastSendResult, ackWaiter and ackTracker are shared
     * fields that assume only one send is in flight.
     */
    val sendMutex: Mutex = Mutex()
    val connectionState = MutableStateFlow(ConnectionStatus.DISCONNECTED)
    val connectionStateFlow = connectionState.asStateFlow()
    val identityState = MutableStateFlow<Identity?>(null)
    val identityFlow = identityState.asStateFlow()
    val contactsState = MutableStateFlow<List<ContactRecord>>(emptyList())
    /**
     * Total announced by a tag-2 frame during loadContacts. It can differ from the size of the
     * contacts list, and stays 0 when no such frame arrives.
     */
    val contactTotalState = MutableStateFlow(0)
    val contactsFlow = contactsState.asStateFlow()
    val contactTotalFlow = contactTotalState.asStateFlow()
    val slotState = MutableStateFlow<List<ChannelSlot>>(emptyList())
    val slotFlow = slotState.asStateFlow()
    /**
     * The extra buffer of 32 lets tryEmit succeed without suspending in most cases. When it is
     * full, syncMessages falls back to the suspending emit.
     */
    val inbox = MutableSharedFlow<ReceivedMessage>(extraBufferCapacity = 32)
    val inboxFlow = inbox.asSharedFlow()
    /**
     * Only ever written with tryEmit, so events are dropped rather than awaited when a slow
     * collector leaves the 16-slot buffer full.
     */
    val statusEvents = MutableSharedFlow<MessageStatus>(extraBufferCapacity = 16)
    val errorState = MutableStateFlow<String?>(null)
    val errorFlow = errorState.asStateFlow()

    @Volatile
    var retryPolicy: DeliveryPolicy = DeliveryPolicy(5, false, false)

    /**
     * Holds expectedAck, confirmed and pending. The ACK collector and the early-ACK check in
     * sendWithRetry both read and change it inside synchronized(ackTracker).
     */
    val ackTracker = AckTracker()
    /**
     * Byte 44 of the APP_START reply, read only when the frame has at least 45 bytes. It stays
     * null until such a reply arrives.
     */
    val maxGroupsState = MutableStateFlow<Int?>(null)
    val maxGroupsFlow = maxGroupsState.asStateFlow()
    /**
     * One-line summary of the last attempt, for example "DIRECT attempt 1 timeoutMs=8750
     * confirmed=false rtt=-".
     */
    var lastSendDebug: String = ""

    init {
        scope.launch {
            // Every frame from the radio goes to the queue, which hands it to the waiting command
            // or passes it on as a push or an ACK.
            for (frame in transport.link().incoming) channel.receive(frame)
        }
        // The compare-and-set on started means the queue's run loop is launched at most once for
        // this queue.
        if (channel.started.compareAndSet(false, true)) {
            scope.launch { channel.run() }
        }
        // Only DISCONNECTED is copied from the link. CONNECTING, READY and ERROR come from
        // connect, so a transport-level CONNECTED never marks the session ready before the
        // handshake has finished.
        scope.launch {
            transport.link().state.collect { state ->
                if (state == ConnectionStatus.DISCONNECTED) {
                    connectionState.value = ConnectionStatus.DISCONNECTED
                }
            }
        }
        scope.launch {
            // Each push starts a full drain. collect handles frames one after another, so pushes
            // that arrive during a drain wait until it ends, and syncMessages also takes
            // readMutex.
            channel.pushes.collect { frame ->
                lastMessageAt = System.currentTimeMillis()
                syncMessages()
            }
        }
        scope.launch {
            channel.acks.collect { ack ->
                synchronized(ackTracker) {
                    // An ACK that matches the expected code confirms the attempt and wakes its
                    // waiter. Any other ACK is parked in pending, replacing the one before it, so
                    // that sendWithRetry can still pick up an ACK that arrived before it knew the
                    // code.
                    if (ackTracker.expectedAck == ack.code) {
                        ackTracker.confirmed = ack
                        ackWaiter?.complete(Unit)
                    } else {
                        ackTracker.pending = ack
                    }
                }
            }
        }
    }

    /**
     * Last scope name read by fetchScope, without a leading "#". An empty string means no scope is
     * set. A failed read leaves the old value in place.
     */
    val scopeNameState = MutableStateFlow<String?>(null)
    val scopeNameFlow = scopeNameState.asStateFlow()

    /**
     * Passes only when the session is READY and the transport link is CONNECTED. Inside connect
     * its exception falls into the outer catch, which marks the session ERROR and disconnects.
     */
    fun ensureLinked() {
        if (connectionState.value == ConnectionStatus.READY &&
            transport.link().state.value == ConnectionStatus.CONNECTED
        ) {
            return
        }
        throw IllegalStateException("Link lost during synchronization")
    }

    suspend fun connect(address: String) {
        errorState.value = null
        connectionState.value = ConnectionStatus.CONNECTING
        try {
            // The 25-second limit covers the transport connect and the handshake only, not the
            // sync stages after them. On expiry withTimeout throws a TimeoutCancellationException,
            // which the outer catch handles as an Exception.
            withTimeout(25000L) {
                transport.connect(address)
                handshake()
            }
            // The link can drop during the handshake without any command failing, so its state is
            // checked again before the session is marked READY.
            if (transport.link().state.value != ConnectionStatus.CONNECTED) {
                throw IllegalStateException("Link lost during handshake")
            }
            connectionState.value = ConnectionStatus.READY
            // Each sync stage is best effort; only a lost link or cancellation aborts the connect
            try {
                loadContacts()
            } catch (ignored: Throwable) {
                currentCoroutineContext().ensureActive()
            }
            // Checking between stages stops the sequence as soon as the link drops, so each later
            // stage does not run into its own timeout.
            ensureLinked()
            try {
                loadChannels()
            } catch (ignored: Throwable) {
                currentCoroutineContext().ensureActive()
            }
            ensureLinked()
            try {
                fetchScope()
            } catch (ignored: Throwable) {
                currentCoroutineContext().ensureActive()
            }
            ensureLinked()
            try {
                syncMessages()
            } catch (ignored: Throwable) {
                currentCoroutineContext().ensureActive()
            }
            ensureLinked()
        } catch (e: Exception) {
            errorState.value = e.message
            connectionState.value = ConnectionStatus.ERROR
            channel.clear()
            try {
                transport.disconnect()
            } catch (ignored: Throwable) {
            }
            throw e
        }
    }

    suspend fun handshake() {
        val appName = "Demo Client".toByteArray(Charsets.UTF_8)
        // Byte 0 is the command tag, bytes 1 to 7 stay zero and the app name starts at byte 8. For
        // "Demo Client", which is 11 bytes, the blob is 19 bytes.
        val appStartBlob = ByteArray(appName.size + 8)
        appStartBlob[0] = 1
        System.arraycopy(appName, 0, appStartBlob, 8, appName.size)
        // APP_START, DEVICE_QUERY and SET_TIME are sent in this order. The first two matchers
        // accept any reply whose first byte has the top bit clear.
        val selfInfoResult = channel.send(
            Command("APP_START", appStartBlob, { (it[0].toInt() and 0x80) == 0 })
        )

        val deviceResult = channel.send(
            Command("DEVICE_QUERY", byteArrayOf(22, 3), { (it[0].toInt() and 0x80) == 0 })
        )

        val currentTime = System.currentTimeMillis() / 1000L
        val setTimePayload = ByteArray(5)
        setTimePayload[0] = 6
        // Seconds since the epoch are truncated to 32 bits with toInt and stored little-endian in
        // bytes 1 to 4.
        val timeBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(currentTime.toInt()).array()
        System.arraycopy(timeBytes, 0, setTimePayload, 1, 4)
        // The SET_TIME reply is only awaited, never inspected.
        channel.send(Command("SET_TIME", setTimePayload, { (it[0].toInt() and 0xFF) <= 1 }))

        val deviceFrame = deviceResult.firstOrNull()
        val deviceInfo = if (deviceFrame != null) FrameParser.parseDeviceInfo(deviceFrame) else null

        val selfFrame = selfInfoResult.firstOrNull()
        if (selfFrame != null && selfFrame.size > 44) {
            maxGroupsState.value = selfFrame[44].toInt() and 0xFF
        }
        val parsed = if (selfFrame != null) FrameParser.parseSelfInfo(selfFrame) else null
        // Self info is required: a missing or unparsable APP_START reply throws, and connect turns
        // that into ERROR. Device info is optional and falls back to a default DeviceInfo().
        if (parsed == null) {
            throw IllegalStateException("Missing or invalid companion identity")
        }
        val (self, radio) = parsed
        val updated = (deviceInfo ?: DeviceInfo()).copy(isSerial = transport is SerialTransport)
        // The tx power from the device query overrides the one in the self-info radio block.
        // isSerial follows the concrete transport type.
        val updatedRadio = radio.copy(txPower = updated.txPower)
        identityState.value = self.copy(
            model = updated.model,
            firmwareVersion = updated.firmwareVersion,
            buildDate = updated.buildDate,
            radio = updatedRadio,
            deviceInfo = updated
        )
    }

    suspend fun syncMessages() {
        readMutex.withLock {
            var count = 0
            // At most 64 messages are drained per call, with 20 ms between requests. The loop also
            // ends when no reply arrives. A reply that does not parse is dropped but still counts
            // toward the 64.
            while (count < 64) {
                val resp = channel.send(
                    Command("SYNC_MSG", byteArrayOf(10), { (it[0].toInt() and 0x80) == 0 })
                ).firstOrNull() ?: break
                // 10 means there are no more queued messages
                if ((resp[0].toInt() and 0xFF) == 10) break
                val message = FrameParser.parseMessage(resp)
                if (message != null && !inbox.tryEmit(message)) {
                    inbox.emit(message)
                }
                delay(20L)
                count++
            }
        }
    }

    suspend fun loadContacts() {
        // A single GET_CONTACTS command collects several frames. The matcher accepts tags 2, 3 and
        // 4, a second predicate matches tag 4 alone, and the timeout is 20 seconds.
        val result = channel.send(
            Command(
                "GET_CONTACTS",
                byteArrayOf(4),
                { (it[0].toInt() and 0xFF) == 2 || (it[0].toInt() and 0xFF) == 3 || (it[0].toInt() and 0xFF) == 4 },
                { (it[0].toInt() and 0xFF) == 4 },
                20000L
            )
        )
        val contacts = ArrayList<ContactRecord>()
        var total = 0
        for (resp in result) {
            if (resp.size >= 5 && (resp[0].toInt() and 0xFF) == 2) {
                // A tag-2 frame of at least 5 bytes carries the total as a little-endian int in
                // bytes 1 to 4. If several arrive, the last one wins.
                total = ByteBuffer.wrap(resp, 1, 4).order(ByteOrder.LITTLE_ENDIAN).getInt()
            }
            val type = resp[0].toInt() and 0xFF
            // Only frames tagged 3 or 138 with at least 136 bytes become contacts: key at bytes
            // 1..32, contact type at 33, flags at 34, name from 100 up to the first zero byte or byte 132.
            val contact = if (type != 3 && type != 138 || resp.size < 136) {
                null
            } else {
                val key = resp.copyOfRange(1, 33)
                val contactType = resp[33].toInt() and 0xFF
                val flags = resp[34].toInt() and 0xFF
                val pathLength = resp[35]
                val nameEnd = minOf(resp.size, 132)
                var pos = 100
                while (pos < nameEnd && resp[pos] != 0.toByte()) pos++
                val nameStr = String(resp, 100, pos - 100, Charsets.UTF_8)
                if (136 <= resp.size) {
                    ByteBuffer.wrap(resp, 132, 4).order(ByteOrder.LITTLE_ENDIAN).getInt()
                }
                ContactRecord(contactType, nameStr, key)
            }
            if (contact != null) contacts.add(contact)
        }
        // Both states are replaced as a whole. An exception from send leaves the earlier values in
        // place, while an empty result clears the list.
        contactTotalState.value = total
        contactsState.value = contacts
    }

    suspend fun loadChannels() {
        val slots = ArrayList<ChannelSlot>()
        // An invalid limit or a count of 0 clears all slots without sending any query.
        val limits = channelLimits()
        if (limits.status == "invalid" || limits.count <= 0) {
            slotState.value = emptyList()
            return
        }
        // One GET_CHANNEL request per index from 0 to count - 1, sent one after another, with the
        // index carried in the low byte.
        for (i in 0 until limits.count) {
            val resp = channel.send(
                Command("GET_CHANNEL", byteArrayOf(31, (i and 0xFF).toByte()), {
                    (it[0].toInt() and 0xFF) == 18 || (it[0].toInt() and 0xFF) == 1
                })
            ).firstOrNull()
            // A usable reply is tagged 18 and has at least 50 bytes: the slot index in byte 1, the
            // name in bytes 2 to 33 up to the first zero byte, and a 16-byte secret in bytes 34 to
            // 49. Tag-1 or short replies are skipped, so the list can have gaps. The stored index
            // comes from the reply, not from the loop counter.
            if (resp != null && resp.size >= 50 && (resp[0].toInt() and 0xFF) == 18) {
                val index = resp[1].toInt() and 0xFF
                val nameEnd = minOf(resp.size, 34)
                var pos = 2
                while (pos < nameEnd && resp[pos] != 0.toByte()) pos++
                val name = String(resp, 2, pos - 2, Charsets.UTF_8)
                val key = resp.copyOfRange(34, 50)
                slots.add(ChannelSlot(index, name, key))
            }
        }
        slotState.value = slots
    }

    /**
     * Three cases. A device that reports channels with maxChannels 40 gives (40, "device"). A
     * device that reports channels with 0 or 251 or more gives (0, "invalid"). Missing device
     * info, or a device that does not report channels, gives (8, "legacy").
     */
    fun channelLimits(): ChannelLimits {
        val info = identityState.value?.deviceInfo
        val max = info?.maxChannels ?: 0
        if (info != null && info.reportsChannels) {
            if (max in 1 until 251) {
                return ChannelLimits(max, "device")
            }
            return ChannelLimits(0, "invalid")
        }
        return ChannelLimits(8, "legacy")
    }

    // ---- Channel hands ----

    suspend fun setChannel(index: Int, channelName: String, secret: ByteArray?): CompanionWriteReport {
        val limits = channelLimits()
        // Slot 0 cannot be written here. Valid indexes run from 1 to count - 1, for example 1 to 7
        // under the legacy limit of 8.
        if (limits.status == "invalid" || index < 1 || index >= limits.count) {
            ChannelCodec.encode(if (index >= 1) index else 1, channelName, ByteArray(16))
            return buildResult(index, 50, "bad-index", "skipped", false)
        }

        // A null secret becomes a fresh random 16-byte key from SecureRandom, and that key is also
        // the one expected on readback.
        val resolvedKey = secret ?: ByteArray(16).also { SecureRandom().nextBytes(it) }
        val payload = ChannelCodec.encode(index, channelName, resolvedKey)

        // A payload the transport cannot carry returns a "too-small" report without sending
        // anything.
        val sizeError = checkPayloadSize(payload, index)
        if (sizeError != null) return sizeError

        val response = channel.send(
            Command("SET_CHANNEL", payload, { (it[0].toInt() and 0xFF) <= 1 }, timeoutMs = 8000L)
        )

        val status = decodeStatus(response)
        if (status != "OK") {
            return buildResult(index, payload.size, status, "skipped", false)
        }
        // Reloads every slot so the written one can be read back.
        loadChannels()

        // Readback
        val found = slotState.value.firstOrNull { it.index == index }
        // The expected name goes through ChannelCodec.nameBytes and decodeName(0, 32, …), so it is
        // compared in the codec's form rather than as the raw input.
        val expectedName = ChannelCodec.decodeName(0, 32, ChannelCodec.nameBytes(channelName))
        val readback = if (found == null) {
            "missing"
        } else if (found.secret.contentEquals(resolvedKey) && found.name == expectedName) {
            "match"
        } else {
            "mismatch"
        }
        // The report's success flag is true only when both the key and the name match.
        return buildResult(index, payload.size, status, readback, readback == "match")
    }

    suspend fun deleteChannel(index: Int): Boolean {
        // Deletion reuses the channel encoding with an empty name and an all-zero key. Only a
        // tag-0 reply counts as success, and the channels are reloaded only then.
        val payload = ChannelCodec.encode(index, "", ByteArray(16))
        val result = channel.send(
            Command("DEL_CHANNEL", payload, { (it[0].toInt() and 0xFF) <= 1 })
        ).firstOrNull()
        val ok = result != null && (result[0].toInt() and 0xFF) == 0
        if (ok) loadChannels()
        return ok
    }

    // ---- Scope (public channel filter) ----

    suspend fun setScope(name: String?): Boolean {
        var scoped = name?.trim() ?: ""
        // The scope is cleared for null, blank, "0", "*" or "None" in any case.
        val cleared = scoped.isEmpty() || scoped == "0" || scoped == "*" || scoped.equals("None", ignoreCase = true)
        val blob: ByteArray
        if (!cleared) {
            // A missing "#" is added before the length check. For example "mesh" becomes "#mesh",
            // which is 5 characters.
            if (!scoped.startsWith("#")) scoped = "#$scoped"
            // The range 1 until 31 allows at most 30 characters, counting the "#".
            require(scoped.length in 1 until 31) { "scope too long" }
            for (ch in scoped) {
                // Only printable ASCII from space to "~" is allowed. Each character is then one
                // UTF-8 byte, so the name fits in bytes 1 to 30 and leaves at least one zero byte
                // before byte 32.
                require(ch >= ' ' && ch < '\u007f') { "scope not printable" }
            }
            val ascii = scoped.toByteArray(Charsets.UTF_8)
            // The first 16 bytes of the SHA-256 digest of the "#"-prefixed name go in bytes 32 to
            // 47. The zero bytes left after the name are where fetchScope ends it.
            val hash16 = MessageDigest.getInstance("SHA-256").digest(ascii).copyOf(16)
            blob = ByteArray(48)
            blob[0] = 63
            System.arraycopy(ascii, 0, blob, 1, ascii.size)
            System.arraycopy(hash16, 0, blob, 32, 16)
        } else {
            // A bare command clears the scope
            blob = byteArrayOf(63)
        }

        val result = channel.send(
            Command("SET_SCOPE", blob, { (it[0].toInt() and 0xFF) <= 1 })
        ).firstOrNull()
        if (result == null || (result[0].toInt() and 0xFF) != 0) return false

        // Success requires a matching readback. fetchScope strips the "#", so setting "#mesh" or
        // "mesh" both expect "mesh", and a cleared scope expects "". A failed read returns null
        // and therefore false.
        val current = fetchScope()
        val expected = if (cleared) "" else name?.trim()?.removePrefix("#") ?: ""
        return current == expected
    }

    suspend fun fetchScope(): String? {
        val rec = channel.send(
            Command("GET_SCOPE", byteArrayOf(64), {
                (it[0].toInt() and 0xFF) == 28 || (it[0].toInt() and 0xFF) == 1
            })
        ).firstOrNull() ?: return null
        val tag = rec[0].toInt() and 0xFF
        if (tag == 1) return null
        // Only a tag-28 reply is parsed. A 1-byte reply means no scope (""), and 48 bytes or more
        // carry a name. Lengths from 2 to 47 give null and leave scopeNameState unchanged.
        val scopeName = if (rec.isNotEmpty() && tag == 28) {
            if (rec.size == 1) {
                ""
            } else if (rec.size >= 48) {
                // Name ends at the first zero byte, at most 31 bytes
                val end = (1 until 32).firstOrNull { rec[it] == 0.toByte() } ?: 32
                String(rec.copyOfRange(1, end), Charsets.UTF_8).removePrefix("#")
            } else {
                null
            }
        } else {
            null
        }
        if (scopeName != null) {
            scopeNameState.value = scopeName
            return scopeName
        }
        return null
    }

    // ---- Radio ----

    suspend fun setRadio(freq: Float, bw: Float, sf: Int, cr: Int): Boolean {
        // The 12-byte layout is tag 11, then frequency × 1000 and bandwidth × 1000 as
        // little-endian ints in bytes 1 to 4 and 5 to 8, then sf in byte 9, cr in byte 10 and a
        // zero in byte 11. For example, bw 62.5 is sent as 62500.
        val payload = ByteArray(12)
        payload[0] = 11
        val freqBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt((freq * 1000.0f).toInt()).array()
        System.arraycopy(freqBytes, 0, payload, 1, 4)
        val bwBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt((bw * 1000.0f).toInt()).array()
        System.arraycopy(bwBytes, 0, payload, 5, 4)
        payload[9] = (sf and 0xFF).toByte()
        payload[10] = (cr and 0xFF).toByte()
        payload[11] = 0
        val result = channel.send(
            Command("SET_RADIO", payload, { (it[0].toInt() and 0xFF) <= 1 })
        ).firstOrNull()
        // Returns true only for a tag-0 reply. A tag-1 reply or no reply gives false.
        return result != null && (result[0].toInt() and 0xFF) == 0
    }

    suspend fun verifyRadio(freq: Float, bw: Float, sf: Int, cr: Int): RadioResult {
        // Returns RadioResult(written, matched). When the write is rejected, no readback is tried.
        if (!setRadio(freq, bw, sf, cr)) return RadioResult(false, false)
        // Sends APP_START again so that identityState holds the radio settings as the device now
        // reports them.
        refreshSelfInfo()
        val radio = identityState.value?.radio
        // Frequency must be within 0.002 and bandwidth within 0.05 of the requested values.
        // Spreading factor and coding rate must be equal.
        val matched = radio != null &&
            abs(radio.frequency - freq) < 0.002f &&
            abs(radio.bandwidth - bw) < 0.05f &&
            radio.spreadingFactor == sf &&
            radio.codingRate == cr
        return RadioResult(true, matched)
    }

    suspend fun fetchTuning(): Pair<Float, Float>? {
        val rec = channel.send(
            Command("GET_TUNING", byteArrayOf(43), {
                (it[0].toInt() and 0xFF) == 23 || (it[0].toInt() and 0xFF) == 1
            }, timeoutMs = 2000L)
        ).firstOrNull()
        // A tag-23 reply of at least 9 bytes holds two little-endian ints in bytes 1 to 4 and 5 to
        // 8, each divided by 1000, so 1500 becomes 1.5. Anything else, or no reply within 2
        // seconds, gives null.
        if (rec != null && rec.size >= 9 && (rec[0].toInt() and 0xFF) == 23) {
            val firstValue = ByteBuffer.wrap(rec, 1, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() / 1000.0f
            val secondValue = ByteBuffer.wrap(rec, 5, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() / 1000.0f
            return Pair(firstValue, secondValue)
        }
        return null
    }

    // ---- TX power ----

    suspend fun setTxPower(dbm: Int): Boolean {
        val result = channel.send(
            Command("SET_TX", byteArrayOf(12, dbm.toByte()), { (it[0].toInt() and 0xFF) <= 1 })
        ).firstOrNull()
        return result != null && (result[0].toInt() and 0xFF) == 0
    }

    suspend fun refreshDeviceInfo(): Int? {
        val rec = channel.send(
            Command("DEVICE_QUERY", byteArrayOf(22, 3), { (it[0].toInt() and 0x80) == 0 })
        ).firstOrNull() ?: return null
        val info = FrameParser.parseDeviceInfo(rec) ?: return null
        val txPower = info.txPower
        // With no identity yet, the tx power is returned but nothing is stored. Otherwise only the
        // tx power, version code, capabilities and path-hash mode are replaced.
        val current = identityState.value ?: return txPower
        identityState.value = current.copy(
            radio = current.radio.copy(txPower = txPower),
            deviceInfo = current.deviceInfo.copy(
                versionCode = info.versionCode,
                txPower = info.txPower,
                capabilities = info.capabilities,
                pathHashMode = info.pathHashMode
            )
        )
        return txPower
    }

    suspend fun refreshSelfInfo() {
        val appName = "Demo Client".toByteArray(Charsets.UTF_8)
        val appStartBlob = ByteArray(appName.size + 8)
        appStartBlob[0] = 1
        System.arraycopy(appName, 0, appStartBlob, 8, appName.size)
        val rec = channel.send(
            Command("APP_START", appStartBlob, { (it[0].toInt() and 0x80) == 0 })
        ).firstOrNull()
        if (rec != null) {
            if (rec.size > 44) {
                maxGroupsState.value = rec[44].toInt() and 0xFF
            }
            // A parse failure is silent. On success the name, public key and radio are replaced,
            // while the existing tx power and device info are kept. The parsed self is used as the
            // base only when no identity exists yet.
            val parsed = FrameParser.parseSelfInfo(rec)
            if (parsed != null) {
                val (self, radio) = parsed
                val current = identityState.value
                val base = current ?: self
                val txPower = current?.radio?.txPower ?: radio.txPower
                identityState.value = base.copy(
                    name = self.name,
                    publicKey = self.publicKey,
                    radio = radio.copy(txPower = txPower),
                    deviceInfo = if (current != null) current.deviceInfo else self.deviceInfo
                )
            }
        }
    }

    // ---- Contact write ----

    suspend fun writeContact(frame: ByteArray, publicKey: ByteArray): CompanionWriteReport {
        // Both flags are cleared before sending so that they describe only this write.
        contactWriteAcked = false
        contactsFullPush = false

        // An index of -1 in a report marks a contact write rather than a channel write.
        val sizeError = checkPayloadSize(frame, -1)
        if (sizeError != null) return sizeError

        val response = channel.send(
            Command("CONTACT_WRITE", frame, { resp ->
                val matched = (resp[0].toInt() and 0xFF) <= 1
                if (matched) contactWriteAcked = true
                matched
            }, timeoutMs = 8000L)
        )

        val status = decodeStatus(response)
        if (status != "OK") {
            return buildResult(-1, frame.size, status, "skipped", false)
        }
        loadContacts()

        // Readback attempt
        val readbackOK = contactsState.value.any { it.publicKey.contentEquals(publicKey) }
        val readback = if (readbackOK) "match" else "missing"
        return buildResult(-1, frame.size, status, readback, readbackOK)
    }

    // ---- Path reset ----

    suspend fun resetPath(pubkey: ByteArray): Boolean {
        if (pubkey.size != 32) return false
        require(pubkey.size == 32)
        val payload = ByteArray(33)
        // The 33-byte payload is tag 13 followed by the 32-byte public key. A key of any other
        // length returns false without sending.
        payload[0] = 13
        System.arraycopy(pubkey, 0, payload, 1, 32)
        val result = channel.send(
            Command("RESET_PATH", payload, { (it[0].toInt() and 0xFF) <= 1 })
        ).firstOrNull()
        return result != null && (result[0].toInt() and 0xFF) == 0
    }

    // ---- Path hash mode ----

    suspend fun checkPathHash(mode: Int): Boolean {
        // The mode must be 0, 1 or 2, or require throws IllegalArgumentException. The payload is
        // [61, 0, mode].
        require(mode in 0 until 3)
        val result = channel.send(
            Command("PATH_HASH", byteArrayOf(61, 0, mode.toByte()), { (it[0].toInt() and 0xFF) <= 1 })
        ).firstOrNull()
        return result != null && (result[0].toInt() and 0xFF) == 0
    }

    // ---- Broadcast send ----

    suspend fun sendDatagram(channelIndex: Int, data: ByteArray): Boolean {
        // Data longer than 163 bytes throws. The 5-byte header is tag 62, the low byte of the
        // channel index and three 0xFF bytes, so the largest frame is 168 bytes. The transport
        // payload limit is not checked here.
        require(data.size <= 163) { "channel payload ${data.size} > 163" }
        val payload = ByteArray(data.size + 5)
        payload[0] = 62
        payload[1] = (channelIndex and 0xFF).toByte()
        payload[2] = -1
        payload[3] = -1
        payload[4] = -1
        System.arraycopy(data, 0, payload, 5, data.size)
        val result = channel.send(
            Command("SEND_DATAGRAM", payload, { (it[0].toInt() and 0xFF) <= 1 })
        ).firstOrNull()
        return result != null && (result[0].toInt() and 0xFF) == 0
    }

    suspend fun sendWithRetry(
        to: ContactRecord,
        body: String,
        policy: DeliveryPolicy
    ): MessageStatus {
        // tries counts failed attempts. attempt is the number placed in the outgoing message (0 to
        // 3), and pathReset allows at most one path reset per call.
        var tries = 0
        var attempt = 0
        var pathReset = false

        while (true) {
            // The disconnect check applies only after the first try, so the first attempt is
            // always sent.
            if (connectionState.value == ConnectionStatus.DISCONNECTED && tries > 0) {
                return MessageStatus.FAILED
            }
            if (tries > 0) {
                statusEvents.tryEmit(MessageStatus.RETRYING)
            }

            // A fresh waiter is installed and the tracker is cleared before sending. Until
            // expectedAck is set, every incoming ACK goes to pending instead of being confirmed.
            val waiter = CompletableDeferred<Unit>()
            ackWaiter = waiter
            ackTracker.expectedAck = null
            ackTracker.confirmed = null

            val msgStatus = sendDirectMessage(to, body, attempt)
            val result = lastSendResult

            // An ACK may already have arrived before the expected code was known
            val ackedEarly: Boolean
            if (result != null && msgStatus == MessageStatus.SENT) {
                val ack = result.expectedAck
                // Under the lock the collector cannot run between setting expectedAck and checking
                // pending. Either the collector later sees the expected code and confirms, or the
                // ACK is already in pending and is taken here.
                synchronized(ackTracker) {
                    ackTracker.expectedAck = ack
                    val pending = ackTracker.pending
                    if (pending != null && pending.code == ack) {
                        ackTracker.confirmed = pending
                        ackTracker.pending = null
                        ackedEarly = true
                    } else {
                        val confirmedAck = ackTracker.confirmed
                        ackedEarly = confirmedAck != null && confirmedAck.code == ack
                    }
                }
            } else {
                ackedEarly = false
            }
            if (ackedEarly) {
                waiter.complete(Unit)
            }

            // The wait is the device's estimate plus 750 ms, with 8000 ms used when there is no
            // estimate or it is 0. An estimate of 3200 gives 3950 ms, and none gives 8750 ms.
            var estimate = result?.estTimeout ?: 0L
            if (estimate <= 0L) {
                estimate = 8000L
            }
            val waitMs = estimate + 750L

            // An attempt is confirmed only if the radio accepted the send, the ACK arrived early
            // or within the wait, and the session is still connected. withTimeoutOrNull returns
            // null on expiry.
            val confirmed = msgStatus == MessageStatus.SENT &&
                (ackedEarly || withTimeoutOrNull(waitMs) { waiter.await(); true } == true) &&
                connectionState.value != ConnectionStatus.DISCONNECTED

            val rtt = ackTracker.confirmed?.rttMs ?: "-"
            val mode = if (result == null) "?" else if (result.isFlood) "FLOOD" else "DIRECT"
            val attemptNo = attempt + 1
            lastSendDebug = "$mode attempt $attemptNo timeoutMs=$waitMs confirmed=$confirmed rtt=$rtt"

            // The waiter is cleared only if it is still this attempt's, and the tracker is reset
            // in either case.
            if (ackWaiter === waiter) {
                ackWaiter = null
            }
            ackTracker.expectedAck = null
            ackTracker.confirmed = null
            if (confirmed) return MessageStatus.ACKED

            tries++
            val nextAttempt = if (attemptNo > 3) 3 else attemptNo
            val connected = connectionState.value != ConnectionStatus.DISCONNECTED
            var action = RetryAction.STOP
            // Retrying needs a connection and autoRetry, since tries is at least 1 by now. While
            // tries is below maxDirectAttempts the message is resent; after that comes one path
            // reset if the policy allows it; otherwise the loop stops.
            if (connected && (policy.autoRetry || tries < 1)) {
                if (tries < policy.maxDirectAttempts) {
                    action = RetryAction.SEND
                } else if (policy.resetPathOnFailure && !pathReset) {
                    action = RetryAction.RESET_PATH
                }
            }
            when (action) {
                RetryAction.SEND -> {
                    // The backoff grows linearly: with a backoffMs of 1000 the waits are 1 s, 2 s,
                    // 3 s and so on.
                    delay(policy.backoffMs.toLong() * tries)
                }
                // A reset is followed by one more send with no delay. On the next failure
                // pathReset is true, so the loop stops.
                RetryAction.RESET_PATH -> {
                    val key = to.publicKey
                    if (key.size == 32) {
                        resetPath(key)
                    }
                    pathReset = true
                }
                RetryAction.STOP -> {
                    // Returns FAILED when the radio rejected the last attempt. Otherwise, when
                    // there was no reply or no ACK, it returns TIMEOUT.
                    return if (msgStatus == MessageStatus.FAILED) MessageStatus.FAILED else MessageStatus.TIMEOUT
                }
            }
            attempt = nextAttempt
        }
    }

    suspend fun sendSingleAttempt(to: ContactRecord, body: String): MessageStatus {
        return sendMutex.withLock {
            // Runs under sendMutex with a policy derived from retryPolicy by DeliveryPolicy.copy.
            sendWithRetry(to, body, DeliveryPolicy.copy(retryPolicy, false, false, 2))
        }
    }

    suspend fun sendMessage(to: ContactRecord, body: String): MessageStatus {
        return sendMutex.withLock {
            sendWithRetry(to, body, retryPolicy)
        }
    }

    suspend fun sendUnconfirmed(to: ContactRecord, body: String): MessageStatus {
        return sendMutex.withLock {
            // One send under sendMutex that returns SENT as soon as the radio accepts it, without
            // touching ackWaiter or waiting for an ACK.
            sendDirectMessage(to, body, 0)
        }
    }

    suspend fun sendDirectMessage(
        to: ContactRecord,
        text: String,
        attemptNumber: Int
    ): MessageStatus {
        // Only the first 6 bytes of the key are sent as the recipient prefix. copyOf pads a
        // shorter key with zeros, so the prefix always has 6 bytes.
        val publicKey = to.publicKey.copyOf(6)
        val nowSecs = System.currentTimeMillis() / 1000L

        require(publicKey.size == 6)
        require(attemptNumber in 0 until 4)

        val body = text.toByteArray(Charsets.UTF_8)
        // The 13-byte header is tag 2, a zero byte, the attempt number, the little-endian seconds
        // in bytes 3 to 6 and the key prefix in bytes 7 to 12, followed by the UTF-8 body. "hi"
        // gives a 15-byte payload.
        val payload = ByteArray(body.size + 13)
        payload[0] = 2
        payload[1] = 0
        payload[2] = (attemptNumber and 0xFF).toByte()
        val timeBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(nowSecs.toInt()).array()
        System.arraycopy(timeBytes, 0, payload, 3, 4)
        System.arraycopy(publicKey, 0, payload, 7, 6)
        System.arraycopy(body, 0, payload, 13, body.size)

        val result = channel.send(
            Command("SEND_DM", payload, {
                (it[0].toInt() and 0xFF) == 6 || (it[0].toInt() and 0xFF) == 1
            })
        )

        val sentResponse = result.firstOrNull() ?: return MessageStatus.TIMEOUT
        val rtype = sentResponse[0].toInt() and 0xFF
        if (rtype == 6) {
            // A tag-6 reply of at least 10 bytes gives the flood flag (byte 1 equal to 1), the ACK
            // code as a little-endian int in bytes 2 to 5, and the estimated timeout in bytes 6 to
            // 9, read as unsigned through the 32-bit mask. A shorter tag-6 reply still counts as
            // SENT.
            lastSendResult = if (sentResponse.size >= 10 && rtype == 6) {
                val flood = (sentResponse[1].toInt() and 0xFF) == 1
                val ack = ByteBuffer.wrap(sentResponse, 2, 4).order(ByteOrder.LITTLE_ENDIAN).getInt()
                val estTimeout = ByteBuffer.wrap(sentResponse, 6, 4).order(ByteOrder.LITTLE_ENDIAN).getInt()
                SendResult(flood, ack, estTimeout.toLong() and 0xFFFFFFFFL)
            } else {
                null
            }
            statusEvents.tryEmit(MessageStatus.SENT)
            return MessageStatus.SENT
        }

        // A tag-1 reply means the radio refused the message: the result is cleared and FAILED is
        // returned.
        lastSendResult = null
        return MessageStatus.FAILED
    }

    /** Sends a text on the public channel (slot 0) without a recipient or an ACK. */
    suspend fun sendText(text: String): Boolean = sendDatagram(0, text.toByteArray(Charsets.UTF_8))

    /**
     * Writes a preset's radio settings and verifies them; a preset naming a path-hash size (1..3
     * bytes) then sets that too, as mode size − 1.
     */
    suspend fun applyPreset(preset: RadioPreset): RadioResult {
        val result = verifyRadio(preset.freqMhz, preset.bandwidthKhz, preset.spreadingFactor, preset.codingRate)
        val pathHashBytes = preset.pathHashBytes
        // The path hash is set only after the radio write was accepted, and its own result is not
        // reflected in the returned RadioResult. A pathHashBytes outside 1 to 3 gives a mode that
        // checkPathHash rejects by throwing.
        if (result.written && pathHashBytes != null) {
            checkPathHash(pathHashBytes - 1)
        }
        return result
    }

    // ---- Reboot ----

    suspend fun reboot(): Boolean {
        val word = "reboot".toByteArray(Charsets.US_ASCII)
        // The 7-byte command is tag 19 followed by the ASCII word "reboot". It waits 2 seconds for
        // a reply, and only tag 0 counts as success.
        val cmd = ByteArray(word.size + 1)
        cmd[0] = 19
        System.arraycopy(word, 0, cmd, 1, word.size)
        val result = channel.send(
            Command("REBOOT", cmd, { (it[0].toInt() and 0xFF) <= 1 }, timeoutMs = 2000L)
        ).firstOrNull()
        return result != null && (result[0].toInt() and 0xFF) == 0
    }

    suspend fun exportContact(pubkey: ByteArray?): ByteArray? {
        // A null key sends the 1-byte tag 17 alone. A 32-byte key makes a 33-byte command, and any
        // other length throws.
        val cmd = if (pubkey == null) {
            byteArrayOf(17)
        } else {
            require(pubkey.size == 32)
            ByteArray(33).also {
                it[0] = 17
                System.arraycopy(pubkey, 0, it, 1, 32)
            }
        }
        if (!transport.payloadLimits().fits(cmd.size)) return null
        val rec = channel.send(
            Command("EXPORT_CONTACT", cmd, {
                (it[0].toInt() and 0xFF) == 11 || (it[0].toInt() and 0xFF) == 1
            })
        ).firstOrNull()
        // A tag-11 reply returns its bytes after the tag. A 1-byte reply, a tag-1 reply or no
        // reply gives null.
        if (rec != null && rec.size >= 2 && (rec[0].toInt() and 0xFF) == 11) {
            return rec.copyOfRange(1, rec.size)
        }
        return null
    }

    suspend fun deleteContact(pubkey: ByteArray): Boolean {
        require(pubkey.size == 32)
        val cmd = ByteArray(33)
        cmd[0] = 15
        System.arraycopy(pubkey, 0, cmd, 1, 32)
        val result = channel.send(
            Command("DEL_CONTACT", cmd, { (it[0].toInt() and 0xFF) <= 1 })
        ).firstOrNull()
        // Contacts are reloaded only after a tag-0 reply, so contactsState reflects the deletion
        // before this returns true.
        val ok = result != null && (result[0].toInt() and 0xFF) == 0
        if (ok) loadContacts()
        return ok
    }

    /**
     * Returns null when the payload fits. Otherwise it returns a failed report carrying the
     * transport's MTU and maximum payload, a GATT status of -1, "too-small" and "skipped".
     */
    fun checkPayloadSize(payload: ByteArray, index: Int): CompanionWriteReport? {
        val limits = transport.payloadLimits()
        if (limits.fits(payload.size)) {
            return null
        }
        return CompanionWriteReport(false, index, payload.size, limits.mtu, limits.maxPayload, -1, "too-small", "skipped")
    }

    fun buildResult(
        index: Int,
        payload: Int,
        status: String,
        readback: String,
        readbackOK: Boolean
    ): CompanionWriteReport {
        // The MTU, maximum payload and last GATT status are read from the transport at the moment
        // the report is built.
        val limits = transport.payloadLimits()
        return CompanionWriteReport(
            readbackOK,
            index,
            payload,
            limits.mtu,
            limits.maxPayload,
            transport.lastGattStatus(),
            status,
            readback
        )
    }

    /**
     * Only the first reply is examined. Tag 0 gives "OK", and tag 1 gives "ERR" or "ERR:<code>"
     * from byte 1, so [1, 5] gives "ERR:5". Other tags give "other". No reply gives "gatt" when
     * the last GATT status is positive, and "timeout" otherwise.
     */
    fun decodeStatus(result: List<ByteArray>): String {
        val rec = result.firstOrNull()
        if (rec == null) {
            return if (transport.lastGattStatus() > 0) "gatt" else "timeout"
        }
        return when (rec[0].toInt() and 0xFF) {
            0 -> "OK"
            1 -> if (rec.size > 1) "ERR:" + (rec[1].toInt() and 0xFF) else "ERR"
            else -> "other"
        }
    }

    suspend fun disconnect() {
        transport.disconnect()
        // If transport.disconnect throws, this line is not reached and the state keeps its old
        // value.
        connectionState.value = ConnectionStatus.DISCONNECTED
    }

    /** Set when the radio pushes "contacts full" (0x90); cleared before each contact write. */
    @Volatile
    var contactsFullPush: Boolean = false

    init {
        // This collector runs alongside the sync collector on the same pushes flow. Initializers
        // run in textual order, so it starts after contactsFullPush has its initial value, and
        // that initializer cannot overwrite a flag this collector has set.
        scope.launch {
            channel.pushes.collect { frame ->
                if ((frame[0].toInt() and 0xFF) == 0x90) contactsFullPush = true
            }
        }
    }
}
