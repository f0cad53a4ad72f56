/*
 * Runs one session with a companion radio device over a DeviceConnection, and publishes what it
 * learns through state and shared flows. Every request is a byte frame handed to one CommandQueue,
 * which writes it to the connection and returns the device's reply frames. connect opens the link,
 * runs bootstrap, then refreshes contacts, channels and scope and pulls queued messages. Sends run
 * through sendWithPolicy, which stores the send reply in lastSend and waits on pendingAck and
 * pendingAckSlots for the matching ACK; the send wrappers hold mutex, so only one send uses that
 * state at a time. Channel and contact writes are checked by reading the device's list back.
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Companion device session: connection handshake, device commands and direct-message
 * delivery with ACK tracking and retries.
 */
class RadioLinkManager(private val connection: DeviceConnection) {
    /**
     * SupervisorJob keeps one failed child coroutine, such as a startup fetch, from cancelling the
     * queue drain or the other children of scope.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + job)
    /**
     * Every command in this class goes through this queue, and its writer lambda is the only place
     * frames reach connection.write.
     */
    private val commandQueue = CommandQueue(scope) { frame: ByteArray -> connection.write(frame) }
    /**
     * Held only by drainMessages, so two message pulls never interleave their SYNC_MSG requests.
     */
    private val syncMutex = Mutex()
    /**
     * Held by the public send wrappers so that pendingAck, pendingAckSlots and lastSend belong to
     * one send at a time.
     */
    private val mutex = Mutex()

    private val connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)
    val connectionStateFlow: StateFlow<ConnectionState> = connectionState.asStateFlow()

    private val companionIdentity = MutableStateFlow<CompanionIdentity?>(null)
    val identityFlow: StateFlow<CompanionIdentity?> = companionIdentity.asStateFlow()

    private val contactsState = MutableStateFlow<List<ContactRecord>>(emptyList())
    /**
     * Holds the last timestamp that fetchContacts found in a code-2 frame, or 0 when no such frame
     * arrived.
     */
    private val contactsLastModified = MutableStateFlow(0)
    val contactsFlow: StateFlow<List<ContactRecord>> = contactsState.asStateFlow()
    val contactsLastModifiedFlow: StateFlow<Int> = contactsLastModified.asStateFlow()

    private val channelsState = MutableStateFlow<List<ChannelInfo>>(emptyList())
    val channelsFlow: StateFlow<List<ChannelInfo>> = channelsState.asStateFlow()

    /**
     * The extra buffer lets drainMessages hand over up to 32 messages with tryEmit before it has
     * to suspend in emit.
     */
    private val incomingMessages = MutableSharedFlow<Message>(extraBufferCapacity = 32)
    val messagesFlow: SharedFlow<Message> = incomingMessages.asSharedFlow()

    /**
     * Has no public view here; it receives SENT and RETRYING through tryEmit, which drops the
     * event when the buffer is full.
     */
    private val sendEvents = MutableSharedFlow<SendOutcome>(extraBufferCapacity = 16)

    private val lastError = MutableStateFlow<String?>(null)
    val lastErrorFlow: StateFlow<String?> = lastError.asStateFlow()

    /**
     * Volatile so a policy set from another thread is seen by the next send; each call reads it
     * once and keeps that copy for every retry.
     */
    @Volatile var retryPolicy: DeliveryPolicy = DeliveryPolicy()
    private val pendingAckSlots = PendingAckSlots(2)

    /**
     * Set from byte 44 of an APP_START reply that has at least 45 bytes, and null until such a
     * reply arrives.
     */
    private val selfInfoFlags = MutableStateFlow<Int?>(null)
    val selfInfoFlagsFlow: StateFlow<Int?> = selfInfoFlags.asStateFlow()

    /**
     * Rewritten after every send attempt by sendWithPolicy, for example "DIRECT attempt 1
     * timeoutMs=8750 confirmed=false rtt=-".
     */
    var diagnostic: String = ""
        private set

    /**
     * Holds the parsed reply of the most recent SEND_DM that the device accepted; it is null after
     * a rejected send or a reply shorter than 10 bytes.
     */
    var lastSend: SendReceipt? = null
        private set
    @Volatile var lastSeenAt: Long = 0L
        private set
    /**
     * Cleared at the start of writeContact.
     */
    @Volatile var writeBlocked: Boolean = false
    /**
     * The ACK wait of the current send; sendWithPolicy swaps in a new deferred for each attempt
     * and clears it when that attempt ends.
     */
    var pendingAck: CompletableDeferred<Unit>? = null

    init {
        // compareAndSet makes sure only one drain loop ever runs for the queue.
        if (commandQueue.running.compareAndSet(false, true)) {
            scope.launch { commandQueue.drain() }
        }
        // These three reads go through the queue concurrently with the rest of start-up; before
        // bootstrap the identity is still null, so fetchChannels reads the 8 legacy slots.
        scope.launch { fetchRadioTuning() }
        scope.launch { fetchChannels() }
        scope.launch { queryDevice() }
    }

    private val scopeState = MutableStateFlow<String?>(null)
    val scopeFlow: StateFlow<String?> = scopeState.asStateFlow()

    // === Link lifecycle and identity ===

    /** APP_START, DEVICE_QUERY and SET_TIME, then assembles the companion identity. */
    suspend fun bootstrap() {
        // The APP_START frame is byte 0 = 1, seven zero bytes, then the UTF-8 app name from byte 8
        // on.
        val appName = "Alberich Blitz".toByteArray(Charsets.UTF_8)
        val start = ByteArray(appName.size + 8)
        start[0] = 1
        System.arraycopy(appName, 0, start, 8, appName.size)
        val appInfo = commandQueue.send(Command("APP_START", start, ResponseDecoder(15)))
        val limits = commandQueue.send(Command("DEVICE_QUERY", byteArrayOf(22, 3), ResponseDecoder(16)))

        // SET_TIME frame: byte 0 = 6, then the current Unix time in seconds as a 4-byte
        // little-endian int.
        val clockBytes = ByteArray(5)
        clockBytes[0] = 6
        val now = (System.currentTimeMillis() / 1000L).toInt()
        val nb = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(now).array()
        System.arraycopy(nb, 0, clockBytes, 1, 4)
        commandQueue.send(Command("SET_TIME", clockBytes, ResponseDecoder(17)))

        // With no DEVICE_QUERY reply, info is null and the identity is built on a default
        // DeviceInfo instead.
        val info = limits.firstOrNull()?.let { ProtocolParser.parseDeviceInfo(it) }
        val self = appInfo.firstOrNull()
        // The size check needs at least 45 bytes so that index 44 exists.
        if (self != null && self.size > 44) {
            selfInfoFlags.value = self[44].toInt() and 0xff
        }
        val parsed = self?.let { ProtocolParser.parseIdentity(it) }
        if (parsed != null) {
            val (identity, radio) = parsed
            // isSerial is derived from the connection class, and linkFlags is always reset to 0
            // here.
            val device = (info ?: DeviceInfo()).copy(
                isSerial = connection is SerialConnection,
                linkFlags = 0
            )
            companionIdentity.value = identity.copy(
                firmwareBuild = device.firmwareBuild,
                model = device.model,
                firmwareVersion = device.firmwareVersion,
                radio = radio.copy(maxTxPower = device.maxTxPower),
                deviceInfo = device
            )
            return
        }
        // Reached when APP_START returned nothing or parseIdentity rejected the reply; the
        // IllegalStateException makes connect fail and tear the link down.
        error("Missing or invalid companion identity")
    }

    private fun requireLinked() {
        // Both checks are needed: this class's state must still be READY and the transport must
        // still report CONNECTED.
        if (connectionState.value == ConnectionState.READY &&
            connection.transport().state.value == ConnectionState.CONNECTED
        ) {
            return
        }
        error("Link lost during synchronization")
    }

    /** Connects, runs the handshake and the initial sync; failures of single sync steps are ignored. */
    suspend fun connect(address: String) {
        lastError.value = null
        connectionState.value = ConnectionState.CONNECTING
        try {
            // The 25-second limit covers only opening the link and the handshake; each later sync
            // step relies on its own command timeouts.
            withTimeout(25000L) {
                connection.connect(address)
                bootstrap()
            }
            // The handshake can finish after the transport dropped, so the transport state is
            // checked again before READY is published.
            if (connection.transport().state.value != ConnectionState.CONNECTED) {
                throw IllegalStateException("Link lost during handshake")
            }
            connectionState.value = ConnectionState.READY
            // runCatching discards the failure of a single sync step, but requireLinked after each
            // step throws if the link itself was lost, and that aborts connect.
            runCatching { fetchContacts() }
            requireLinked()
            runCatching { fetchChannels() }
            requireLinked()
            runCatching { fetchScope() }
            requireLinked()
            runCatching { drainMessages() }
            requireLinked()
        } catch (e: Exception) {
            // Any failure ends in ERROR, with queued commands cancelled and the link closed;
            // errors from disconnect are discarded so that the original exception is the one
            // rethrown.
            lastError.value = e.message
            connectionState.value = ConnectionState.ERROR
            commandQueue.cancelPending()
            try {
                connection.disconnect()
            } catch (_: Throwable) {
            }
            throw e
        }
    }

    suspend fun disconnect() {
        // DISCONNECTED is published only after connection.disconnect returns; if it throws, the
        // state stays as it was.
        connection.disconnect()
        connectionState.value = ConnectionState.DISCONNECTED
    }

    // === Sending ===

    suspend fun sendDirectMessage(contact: ContactRecord, text: String): SendOutcome =
        mutex.withLock { sendWithPolicy(contact, text, retryPolicy) }

    /** Sends once with neither automatic retries nor a path reset. */
    suspend fun sendDirectMessageNoRetry(contact: ContactRecord, text: String): SendOutcome =
        mutex.withLock {
            // Only autoRetry and allowPathReset are changed; delays and the attempt limit still
            // come from the current retryPolicy.
            sendWithPolicy(contact, text, retryPolicy.copy(autoRetry = false, allowPathReset = false))
        }

    /** Sends a single SEND_DM without waiting for the ACK. */
    suspend fun sendDirectMessageOnce(contact: ContactRecord, text: String): SendOutcome =
        mutex.withLock { sendDirectMessage(contact, text, 0) }

    /** Sends and waits for the ACK, retrying or resetting the path as the policy allows. */
    suspend fun sendWithPolicy(
        contact: ContactRecord,
        text: String,
        policy: DeliveryPolicy
    ): SendOutcome {
        // attempts counts failed attempts; pathAttempt is the attempt byte in SEND_DM, capped at 3
        // to satisfy the 0..3 check in sendDirectMessage; pathReset allows at most one RESET_PATH
        // per call.
        var attempts = 0
        var pathAttempt = 0
        var pathReset = false
        while (true) {
            // A disconnect stops retries only after the first try; the first send is always
            // attempted.
            if (connectionState.value == ConnectionState.DISCONNECTED && attempts > 0) {
                return SendOutcome.FAILED
            }
            if (attempts > 0) {
                sendEvents.tryEmit(SendOutcome.RETRYING)
            }
            // A fresh deferred and cleared slots for each attempt keep an ACK from an earlier
            // attempt from confirming this one.
            val ack = CompletableDeferred<Unit>()
            pendingAck = ack
            pendingAckSlots.expectedAck = null
            pendingAckSlots.confirmed = null
            val outcome = sendDirectMessage(contact, text, pathAttempt)

            val receipt = lastSend
            // The ACK may already have arrived before the send response was handled.
            var alreadyAcked = false
            // Checking under the slots' lock matches an ACK that was already recorded in early or
            // confirmed against the expected code from this receipt; a match completes ack at once
            // instead of waiting.
            if (receipt != null && outcome == SendOutcome.SENT) {
                val expected = receipt.expectedAck
                synchronized(pendingAckSlots) {
                    pendingAckSlots.expectedAck = expected
                    val early = pendingAckSlots.early
                    if (early != null && early.code == expected) {
                        pendingAckSlots.confirmed = early
                        pendingAckSlots.early = null
                        alreadyAcked = true
                    } else {
                        val seen = pendingAckSlots.confirmed
                        alreadyAcked = seen != null && seen.code == expected
                    }
                }
            }
            if (alreadyAcked) {
                ack.complete(Unit)
            }
            // The device's timeout is used when the receipt has one; otherwise 8000 ms. The wait
            // adds 750 ms, so a 5000 ms receipt waits 5750 ms and a missing one waits 8750 ms.
            var timeoutMs = receipt?.timeoutMs ?: 0L
            if (timeoutMs <= 0L) {
                timeoutMs = 8000L
            }
            val waitMs = timeoutMs + 750L
            val confirmed = if (outcome == SendOutcome.SENT) {
                // withTimeoutOrNull returns null on timeout, so acked is true only on an early
                // match or when ack completes within waitMs.
                val acked = alreadyAcked || withTimeoutOrNull(waitMs) { ack.await(); true } == true
                acked && connectionState.value != ConnectionState.DISCONNECTED
            } else {
                false
            }

            val ackEvent = pendingAckSlots.confirmed
            val route = if (receipt == null) "?" else if (receipt.flood) "FLOOD" else "DIRECT"
            var nextAttempt = pathAttempt + 1
            val rtt = ackEvent?.rtt ?: "-"
            // The attempt number shown is pathAttempt + 1 before it is capped; rtt comes from the
            // confirmed ACK event, or "-" when there is none.
            diagnostic = "$route attempt $nextAttempt timeoutMs=$waitMs confirmed=$confirmed rtt=$rtt"
            // The identity check clears pendingAck only if it still holds this attempt's deferred.
            if (pendingAck === ack) {
                pendingAck = null
            }
            // The slots are cleared on every exit path, so a late ACK is not matched against a
            // later send.
            pendingAckSlots.expectedAck = null
            pendingAckSlots.confirmed = null
            if (confirmed) return SendOutcome.ACKED

            attempts += 1
            // The cap keeps the next attempt byte at most 3. Example with maxDirectAttempts 3:
            // failures 1 and 2 resend with bytes 1 and 2; failure 3 resets the path, if that is
            // allowed, and sends with byte 3; failure 4 stops.
            if (nextAttempt > 3) {
                nextAttempt = 3
            }
            val linked = connectionState.value != ConnectionState.DISCONNECTED
            var action = RetryAction.STOP
            // attempts is at least 1 here, so with autoRetry off the action stays STOP; resends
            // are allowed while attempts < maxDirectAttempts, then one path reset.
            if (linked && (policy.autoRetry || attempts < 1)) {
                if (attempts < policy.maxDirectAttempts) {
                    action = RetryAction.SEND
                } else if (policy.allowPathReset && !pathReset) {
                    action = RetryAction.RESET_PATH
                }
            }
            when (action) {
                // The delay grows linearly with the failure count, for example retryDelayMs, then
                // 2 × retryDelayMs.
                RetryAction.SEND -> delay(policy.retryDelayMs * attempts)
                RetryAction.RESET_PATH -> {
                    // The reset is sent only for a 32-byte key and its result is ignored;
                    // pathReset is set either way, so no second reset follows.
                    val key = contact.key
                    if (key.size == 32) {
                        resetPath(key)
                    }
                    pathReset = true
                }
                RetryAction.STOP ->
                    return if (outcome == SendOutcome.FAILED) SendOutcome.FAILED else SendOutcome.TIMEOUT
            }
            // A RESET_PATH step also moves to the next attempt byte before the loop sends again.
            pathAttempt = nextAttempt
        }
    }

    suspend fun sendDirectMessage(contact: ContactRecord, text: String, attempt: Int): SendOutcome {
        // copyOf(6) truncates the key to its first 6 bytes, or pads it with zeros, so the size
        // check below always holds.
        val key = contact.key.copyOf(6)
        val epoch = System.currentTimeMillis() / 1000L
        require(key.size == 6)
        require(attempt in 0 until 4)

        val body = text.toByteArray(Charsets.UTF_8)
        // Frame layout: byte 0 = 2, byte 1 = 0, byte 2 = attempt, bytes 3..6 = Unix seconds
        // little-endian, bytes 7..12 = key prefix, then the UTF-8 text. The text "hi" gives a
        // 15-byte frame.
        val frame = ByteArray(body.size + 13)
        frame[0] = 2
        frame[1] = 0
        frame[2] = (attempt and 0xff).toByte()
        val tb = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(epoch.toInt()).array()
        System.arraycopy(tb, 0, frame, 3, 4)
        System.arraycopy(key, 0, frame, 7, 6)
        System.arraycopy(body, 0, frame, 13, body.size)

        val responses = commandQueue.send(Command("SEND_DM", frame, ResponseDecoder(9)))
        // No reply counts as TIMEOUT, not FAILED, which lets sendWithPolicy report the two
        // outcomes differently.
        val raw = responses.firstOrNull() ?: return SendOutcome.TIMEOUT
        val code = raw[0].toInt() and 0xff
        if (code == 6) {
            // Reply layout: byte 1 is the flood flag, bytes 2..5 the expected ACK code and bytes
            // 6..9 the timeout in ms, both little-endian. A shorter code-6 reply still counts as
            // SENT but leaves no receipt.
            lastSend = if (raw.size >= 10) {
                val flood = (raw[1].toInt() and 0xff) == 1
                val expectedAck = ByteBuffer.wrap(raw, 2, 4).order(ByteOrder.LITTLE_ENDIAN).int
                val timeoutMs = ByteBuffer.wrap(raw, 6, 4).order(ByteOrder.LITTLE_ENDIAN).int
                // The mask reads the timeout as unsigned, so an int of -1 becomes 4294967295 ms
                // rather than a negative value.
                SendReceipt(flood, expectedAck, timeoutMs.toLong() and 0xffffffffL)
            } else {
                null
            }
            sendEvents.tryEmit(SendOutcome.SENT)
            return SendOutcome.SENT
        }
        // Any reply code other than 6 is a rejection and clears the receipt.
        lastSend = null
        return SendOutcome.FAILED
    }

    // === Channels ===

    /** Writes a channel (random secret when none is given) and verifies it by reading the channels back. */
    suspend fun setChannel(index: Int, name: String, secret: ByteArray?): SendResult {
        val capability = resolveDeviceCapability()
        // Valid indexes run from 1 to maxChannels − 1, so with the legacy 8 slots that is 1..7;
        // index 0 is never written here.
        if (capability.kind == "invalid" || 1 > index || index >= capability.maxChannels) {
            ChannelFrames.buildSetChannel(if (index >= 1) index else 1, name, ByteArray(16))
            return buildResult(index, 50, "bad-index", "skipped", false)
        }
        // A null secret gets 16 random bytes from SecureRandom, and the verification below
        // compares against whichever key was used.
        val key = if (secret == null) {
            ByteArray(16).also { SecureRandom().nextBytes(it) }
        } else {
            secret
        }
        val frame = ChannelFrames.buildSetChannel(index, name, key)
        // A frame larger than the link allows returns "too-small" before anything is sent.
        checkFrameBudget(frame, index)?.let { return it }
        val status = statusOf(
            commandQueue.send(Command("SET_CHANNEL", frame, BoundDecoder(24, this), timeoutMs = 8000L))
        )
        if (status != "OK") {
            return buildResult(index, frame.size, status, "skipped", false)
        }
        // The read-back replaces channelsState; the expected name goes through encodeName and
        // decodeName so that the comparison uses the same form the device returns.
        fetchChannels()
        val stored = channelsState.value.firstOrNull { it.index == index }
        val expectedName = ChannelFrames.decodeName(0, 32, ChannelFrames.encodeName(name))
        val verify = when {
            stored == null -> "missing"
            stored.secret.contentEquals(key) && stored.name == expectedName -> "match"
            else -> "mismatch"
        }
        return buildResult(index, frame.size, status, verify, verify == "match")
    }

    suspend fun deleteChannel(index: Int): Boolean {
        // Deletion reuses the set-channel frame layout, with an empty name, sent as DEL_CHANNEL.
        val frame = ChannelFrames.buildSetChannel(index, "", ByteArray(16))
        val raw = commandQueue.send(Command("DEL_CHANNEL", frame, ResponseFilter(27))).firstOrNull()
        // Only a reply whose first byte is 0 counts as deleted, and only then is the channel list
        // refreshed.
        val deleted = raw != null && (raw[0].toInt() and 0xff) == 0
        if (deleted) {
            fetchChannels()
        }
        return deleted
    }

    /** Channel slots to read: reported by the device, or 8 for firmware that does not report them. */
    fun resolveDeviceCapability(): DeviceCapability {
        val info = companionIdentity.value?.deviceInfo
        val max = info?.maxChannels ?: 0
        // A device that reports its channel count must report 1..250; any other value, including
        // 0, makes the capability "invalid" with no slots.
        if (info != null && info.reportsChannels) {
            if (max in 1 until 251) {
                return DeviceCapability(max, "device")
            }
            return DeviceCapability(0, "invalid")
        }
        // No identity yet, or firmware that does not report channels, falls back to 8 slots.
        return DeviceCapability(8, "legacy")
    }

    suspend fun fetchChannels() {
        val found = ArrayList<ChannelInfo>()
        val capability = resolveDeviceCapability()
        val max = capability.maxChannels
        // An invalid capability empties the published list instead of leaving stale channels.
        if (capability.kind == "invalid" || max <= 0) {
            channelsState.value = emptyList()
            return
        }
        // One GET_CHANNEL per slot, frame [31, slot]; a slot without a valid reply is skipped, so
        // the published list can be shorter than maxChannels.
        for (i in 0 until max) {
            val cmd = byteArrayOf(31, (i and 0xff).toByte())
            val raw = commandQueue.send(Command("GET_CHANNEL", cmd, ResponseDecoder(1))).firstOrNull()
            if (raw != null) {
                // A valid reply has code 18 and at least 50 bytes: byte 1 is the index, bytes
                // 2..33 a NUL-terminated UTF-8 name and bytes 34..49 the 16-byte secret.
                val channel = if (raw.size >= 50 && (raw[0].toInt() and 0xff) == 18) {
                    val index = raw[1].toInt() and 0xff
                    val limit = minOf(raw.size, 34)
                    var end = 2
                    while (end < limit && raw[end].toInt() != 0) end++
                    val name = String(raw, 2, end - 2, Charsets.UTF_8)
                    ChannelInfo(index, name, raw.copyOfRange(34, 50))
                } else {
                    null
                }
                if (channel != null) {
                    found.add(channel)
                }
            }
        }
        // The list is replaced as a whole, so channels missing from this pass disappear from
        // channelsFlow.
        channelsState.value = found
    }

    /** Sends a raw datagram on a channel. */
    suspend fun sendDatagram(channel: Int, body: ByteArray): Boolean {
        // Bodies over 163 bytes throw IllegalStateException rather than returning false.
        if (body.size > 163) error("channel payload ${body.size} > 163")
        // Five header bytes: 62, the channel index, then three 0xFF bytes; the largest frame is
        // 168 bytes.
        val frame = ByteArray(body.size + 5)
        frame[0] = 62
        frame[1] = (channel and 0xff).toByte()
        frame[2] = -1
        frame[3] = -1
        frame[4] = -1
        System.arraycopy(body, 0, frame, 5, body.size)
        val raw = commandQueue.send(Command("SEND_DATAGRAM", frame, ResponseDecoder(3))).firstOrNull()
        return raw != null && (raw[0].toInt() and 0xff) == 0
    }

    // === Contacts ===

    /** Writes a contact record and verifies it by reading the contacts back. */
    suspend fun writeContact(frame: ByteArray, key: ByteArray): SendResult {
        // The frame comes from the caller as is; only its size is checked against the link budget.
        writeBlocked = false
        checkFrameBudget(frame, -1)?.let { return it }
        val status = statusOf(
            commandQueue.send(Command("CONTACT_WRITE", frame, ResponseDecoder(this), timeoutMs = 8000L))
        )
        if (status != "OK") {
            return buildResult(-1, frame.size, status, "skipped", false)
        }
        fetchContacts()
        // Verification only looks for the key in the refreshed list; other fields are not
        // compared.
        val found = contactsState.value.any { it.key.contentEquals(key) }
        return buildResult(-1, frame.size, status, if (found) "match" else "missing", found)
    }

    suspend fun deleteContact(key: ByteArray): Boolean {
        require(key.size == 32)
        // DEL_CONTACT frame: byte 0 = 15 followed by the 32-byte key.
        val frame = ByteArray(33)
        frame[0] = 15
        System.arraycopy(key, 0, frame, 1, 32)
        val raw = commandQueue.send(Command("DEL_CONTACT", frame, ResponseDecoder(5))).firstOrNull()
        val deleted = raw != null && (raw[0].toInt() and 0xff) == 0
        if (deleted) {
            fetchContacts()
        }
        return deleted
    }

    /** Exports a contact (own one when [key] is null); returns the payload after the response code. */
    suspend fun exportContact(key: ByteArray?): ByteArray? {
        // A null key sends the single byte 17 for the device's own contact; otherwise the 32-byte
        // key follows.
        val frame = if (key == null) {
            byteArrayOf(17)
        } else {
            require(key.size == 32)
            ByteArray(33).also {
                it[0] = 17
                System.arraycopy(key, 0, it, 1, 32)
            }
        }
        // A frame that does not fit the link returns null without sending, the same as a failed
        // export.
        if (!connection.frameBudget().fits(frame.size)) {
            return null
        }
        val raw = commandQueue.send(Command("EXPORT_CONTACT", frame, ResponseDecoder(10))).firstOrNull()
        // Only code 11 with at least one payload byte is accepted; the code byte is stripped from
        // the result.
        if (raw != null && raw.size >= 2 && (raw[0].toInt() and 0xff) == 11) {
            return raw.copyOfRange(1, raw.size)
        }
        return null
    }

    suspend fun fetchContacts() {
        val responses = commandQueue.send(
            Command("GET_CONTACTS", byteArrayOf(4), ResponseFilter(25), ResponseDecoder(6), 20000L)
        )
        val contacts = ArrayList<ContactRecord>()
        // Stays 0 unless a code-2 frame arrives; with several, the last one wins.
        var lastModified = 0
        for (raw in responses) {
            // Code-2 frames carry the last-modified value as a little-endian int in bytes 1..4.
            if (raw.size >= 5 && (raw[0].toInt() and 0xff) == 2) {
                lastModified = ByteBuffer.wrap(raw, 1, 4).order(ByteOrder.LITTLE_ENDIAN).int
            }
            val kind = raw[0].toInt() and 0xff
            // Contact frames have code 3 or 138 and at least 136 bytes: key 1..32, type 33, flags
            // 34, and a NUL-terminated name in bytes 100..131.
            val contact = if ((kind != 3 && kind != 138) || raw.size < 136) {
                null
            } else {
                val key = raw.copyOfRange(1, 33)
                val type = raw[33].toInt() and 0xff
                val flags = raw[34].toInt() and 0xff
                val limit = minOf(raw.size, 132)
                var end = 100
                while (end < limit && raw[end].toInt() != 0) end++
                val name = String(raw, 100, end - 100, Charsets.UTF_8)
                ContactRecord(type, flags, name, key)
            }
            if (contact != null) {
                contacts.add(contact)
            }
        }
        // Both flows are overwritten even when no contacts came back, so an empty reply publishes
        // an empty list and 0.
        contactsLastModified.value = lastModified
        contactsState.value = contacts
    }

    suspend fun resetPath(key: ByteArray): Boolean {
        // A key of the wrong size returns false instead of throwing.
        if (key.size != 32) return false
        require(key.size == 32)
        val cmd = ByteArray(33)
        cmd[0] = 13
        System.arraycopy(key, 0, cmd, 1, 32)
        val raw = commandQueue.send(Command("RESET_PATH", cmd, ResponseDecoder(11))).firstOrNull()
        return raw != null && (raw[0].toInt() and 0xff) == 0
    }

    suspend fun checkPathHash(pathHash: Int): Boolean {
        // Only the values 0, 1 and 2 are accepted; anything else throws IllegalArgumentException.
        require(pathHash in 0 until 3)
        val cmd = byteArrayOf(61, 0, pathHash.toByte())
        val raw = commandQueue.send(Command("PATH_HASH", cmd, ResponseDecoder(12))).firstOrNull()
        return raw != null && (raw[0].toInt() and 0xff) == 0
    }

    // === Messages ===

    /** Pulls queued messages (at most 64) until the device reports none left. */
    suspend fun drainMessages() {
        syncMutex.withLock {
            // At most 64 pulls per call; the loop ends early when there is no reply or the reply
            // code is 10.
            for (i in 0 until 64) {
                val raw = commandQueue.send(Command("SYNC_MSG", byteArrayOf(10), ResponseDecoder(7))).firstOrNull()
                    ?: return
                // Code 10 is the device's reply that no messages are left.
                if ((raw[0].toInt() and 0xff) == 10) return
                val message = ProtocolParser.parseMessage(raw)
                // tryEmit first; only when the 32-slot buffer is full does emit suspend until
                // subscribers take messages. Frames that parseMessage cannot read are dropped.
                if (message != null && !incomingMessages.tryEmit(message)) {
                    incomingMessages.emit(message)
                }
                // A 20 ms pause separates consecutive pulls.
                delay(20L)
            }
        }
    }

    // === Radio and device settings ===

    suspend fun setRadio(freq: Float, bw: Float, sf: Int, cr: Int): Boolean {
        // SET_RADIO frame: byte 0 = 11, bytes 1..4 the frequency × 1000, bytes 5..8 the bandwidth
        // × 1000 (both little-endian ints), byte 9 sf, byte 10 cr, byte 11 zero.
        val cmd = ByteArray(12)
        cmd[0] = 11
        // toInt truncates after scaling: a bandwidth of 62.5 becomes 62500 and a frequency of
        // 915.0 becomes 915000.
        val freqBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
            .putInt((freq * 1000.0f).toInt()).array()
        System.arraycopy(freqBytes, 0, cmd, 1, 4)
        val bwBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
            .putInt((bw * 1000.0f).toInt()).array()
        System.arraycopy(bwBytes, 0, cmd, 5, 4)
        cmd[9] = (sf and 0xff).toByte()
        cmd[10] = (cr and 0xff).toByte()
        cmd[11] = 0
        val raw = commandQueue.send(Command("SET_RADIO", cmd, ResponseDecoder(13))).firstOrNull()
        return raw != null && (raw[0].toInt() and 0xff) == 0
    }

    /** Applies the radio settings and checks them against the settings the device reports afterwards. */
    suspend fun applyRadioAndVerify(freq: Float, bw: Float, sf: Int, cr: Int): RadioCheckResult {
        // A rejected set returns (false, false); otherwise APP_START is sent again so the identity
        // reflects what the device now reports.
        if (!setRadio(freq, bw, sf, cr)) return RadioCheckResult(false, false)
        startApp()
        val radio = companionIdentity.value?.radio
        // Tolerances are 0.002 for the frequency and 0.05 for the bandwidth, while sf and cr must
        // match exactly; if startApp got no reply, the comparison runs against the old identity.
        val radioMatched = radio != null &&
            abs(radio.freq - freq) < 0.002f &&
            abs(radio.bw - bw) < 0.05f &&
            radio.sf == sf && radio.cr == cr
        return RadioCheckResult(true, radioMatched)
    }

    suspend fun setTxPower(power: Int): Boolean {
        // toByte keeps only the low 8 bits, so 300 is sent as 44.
        val cmd = byteArrayOf(12, power.toByte())
        val raw = commandQueue.send(Command("SET_TX", cmd, ResponseFilter(29))).firstOrNull()
        return raw != null && (raw[0].toInt() and 0xff) == 0
    }

    /** Reads frequency and bandwidth. */
    suspend fun fetchRadioTuning(): Pair<Float, Float>? {
        // The result is only returned, not stored; a 2-second timeout keeps a silent device from
        // holding up start-up.
        val raw = commandQueue.send(
            Command("GET_TUNING", byteArrayOf(43), ResponseDecoder(2), timeoutMs = 2000L)
        ).firstOrNull()
        if (raw != null && raw.size >= 9 && (raw[0].toInt() and 0xff) == 23) {
            // Both values arrive × 1000, so 869525 becomes 869.525.
            val freq = ByteBuffer.wrap(raw, 1, 4).order(ByteOrder.LITTLE_ENDIAN).int / 1000.0f
            val bw = ByteBuffer.wrap(raw, 5, 4).order(ByteOrder.LITTLE_ENDIAN).int / 1000.0f
            return Pair(freq, bw)
        }
        return null
    }

    /** Sets the region scope; empty, "0", "*" or "None" clear it. Verified by reading it back. */
    suspend fun setScope(scope: String?): Boolean {
        // Input is trimmed first; a null input clears the scope, the same as "".
        var name = scope?.trim() ?: ""
        val cmd: ByteArray
        // Clearing sends the single byte 63.
        if (name.isEmpty() || name == "0" || name == "*" || name.equals("None", ignoreCase = true)) {
            cmd = byteArrayOf(63)
        } else {
            if (!name.startsWith("#")) {
                name = "#$name"
            }
            // The length includes the added "#", so 1..30 characters are allowed. Printable ASCII
            // makes one byte per character, so the name fits in bytes 1..30 before offset 32.
            require(name.length in 1 until 31) { "scope too long" }
            for (c in name) {
                require(c >= ' ' && c < '\u007f') { "scope not printable" }
            }
            val bytes = name.toByteArray(Charsets.UTF_8)
            // Frame layout: byte 0 = 63, the name from byte 1 with zero padding, and the first 16
            // bytes of the SHA-256 of the name in bytes 32..47.
            val digest = MessageDigest.getInstance("SHA-256").digest(bytes).copyOf(16)
            cmd = ByteArray(48)
            cmd[0] = 63
            System.arraycopy(bytes, 0, cmd, 1, bytes.size)
            System.arraycopy(digest, 0, cmd, 32, 16)
        }
        val raw = commandQueue.send(Command("SET_SCOPE", cmd, ResponseDecoder(14))).firstOrNull()
        if (raw == null || (raw[0].toInt() and 0xff) != 0) return false
        val current = fetchScope()
        // The read-back name has its "#" removed, so the input is compared without it too. A
        // clearing input expects "".
        val expected = if (cmd.size == 1) "" else scope?.trim()?.removePrefix("#")
        // For example, "home" and "#home" both send "#home" and expect the read-back "home".
        return current == (expected ?: "")
    }

    suspend fun fetchScope(): String? {
        val raw = commandQueue.send(Command("GET_SCOPE", byteArrayOf(64), ResponseFilter(28))).firstOrNull()
            ?: return null
        val code = raw[0].toInt() and 0xff
        if (code == 1) return null
        // Only code 28 is parsed: a 1-byte reply means no scope (""), and a reply of 48 or more
        // bytes holds the name from byte 1 up to the first NUL, or up to byte 31.
        val name = if (raw.isNotEmpty() && code == 28) {
            when {
                raw.size == 1 -> ""
                raw.size >= 48 -> {
                    val end = (1 until 32).firstOrNull { raw[it].toInt() == 0 } ?: 32
                    String(raw.copyOfRange(1, end), Charsets.UTF_8).removePrefix("#")
                }
                else -> null
            }
        } else {
            null
        }
        // scopeState changes only on a successful parse, so a failed read keeps the last known
        // scope.
        if (name != null) {
            scopeState.value = name
            return name
        }
        return null
    }

    /** Queries the device and merges the reported values into the identity. */
    suspend fun queryDevice(): Int? {
        val raw = commandQueue.send(Command("DEVICE_QUERY", byteArrayOf(22, 3), ResponseFilter(26))).firstOrNull()
            ?: return null
        // No reply or an unparsable one returns null without touching the identity.
        val info = ProtocolParser.parseDeviceInfo(raw) ?: return null
        val maxTxPower = info.maxTxPower
        // Before any identity exists, the reported maxTxPower is returned but not stored.
        val identity = companionIdentity.value ?: return maxTxPower
        val radio = identity.radio.copy(maxTxPower = maxTxPower)
        companionIdentity.value = identity.copy(
            radio = radio,
            deviceInfo = identity.deviceInfo.copy(
                firmwareCode = info.firmwareCode,
                maxTxPower = info.maxTxPower,
                capabilities = info.capabilities
            )
        )
        return maxTxPower
    }

    /** Sends APP_START again and refreshes name, key and radio settings of the identity. */
    suspend fun startApp() {
        val appName = "Alberich Blitz".toByteArray(Charsets.UTF_8)
        val start = ByteArray(appName.size + 8)
        start[0] = 1
        System.arraycopy(appName, 0, start, 8, appName.size)
        val raw = commandQueue.send(Command("APP_START", start, ResponseDecoder(8))).firstOrNull() ?: return
        if (raw.size > 44) {
            selfInfoFlags.value = raw[44].toInt() and 0xff
        }
        val (identity, radio) = ProtocolParser.parseIdentity(raw) ?: return
        val current = companionIdentity.value
        // Fields other than name, key and radio are kept from the current identity; only when none
        // exists yet does the parsed one form the base.
        val base = current ?: identity
        // The current maxTxPower, which comes from the device query, takes precedence over the
        // value in the APP_START reply.
        val maxTxPower = current?.radio?.maxTxPower ?: radio.maxTxPower
        companionIdentity.value = base.copy(
            name = identity.name,
            publicKey = identity.publicKey,
            radio = radio.copy(maxTxPower = maxTxPower),
            deviceInfo = current?.deviceInfo ?: identity.deviceInfo
        )
    }

    suspend fun reboot(): Boolean {
        val word = "reboot".toByteArray(Charsets.US_ASCII)
        // REBOOT frame: byte 0 = 19 followed by the ASCII word "reboot".
        val cmd = ByteArray(word.size + 1)
        cmd[0] = 19
        System.arraycopy(word, 0, cmd, 1, word.size)
        // A missing reply within 2 seconds returns false.
        val raw = commandQueue.send(Command("REBOOT", cmd, ResponseDecoder(4), timeoutMs = 2000L)).firstOrNull()
        return raw != null && (raw[0].toInt() and 0xff) == 0
    }

    // === Results ===

    /** Returns a "too-small" result when the frame does not fit the link, else null. */
    fun checkFrameBudget(frame: ByteArray, index: Int): SendResult? {
        val budget = connection.frameBudget()
        if (budget.fits(frame.size)) {
            return null
        }
        // The GATT status slot is -1 here because nothing was sent.
        return SendResult(false, index, frame.size, budget.mtu, budget.maxPayload, -1, "too-small", "skipped")
    }

    /**
     * Fills the MTU, maxPayload and last GATT status from the connection at the moment of the
     * call.
     */
    fun buildResult(index: Int, payloadBytes: Int, status: String, verify: String, accepted: Boolean): SendResult {
        val budget = connection.frameBudget()
        return SendResult(
            accepted, index, payloadBytes, budget.mtu, budget.maxPayload,
            connection.lastGattStatus(), status, verify
        )
    }

    /** Maps the first response to "OK", "ERR", "ERR:<code>", "other", or "gatt"/"timeout" when there is none. */
    fun statusOf(responses: List<ByteArray>): String {
        // With no reply, a positive last GATT status gives "gatt", otherwise "timeout".
        val raw = responses.firstOrNull()
            ?: return if (connection.lastGattStatus() > 0) "gatt" else "timeout"
        // For example, [0] gives "OK", [1] gives "ERR", [1, 5] gives "ERR:5" and any other first
        // byte gives "other".
        return when (raw[0].toInt() and 0xff) {
            0 -> "OK"
            1 -> if (raw.size > 1) "ERR:" + (raw[1].toInt() and 0xff) else "ERR"
            else -> "other"
        }
    }
}
