/*
 * Exercises NkbMeshViewModel and the screens' action objects against a ReplyTransport whose
 * companion function keeps state: a contact list, a contact limit, an export switch and a queue of
 * incoming direct messages. Messages reach the app through receive, which queues a frame and
 * pushes a notice; the view model's sync then pulls frames with command 0x0A until the queue is
 * empty. Most tests connect the radio, seed key networks in NetworkStorage before the view model
 * is built, and then wait with pumpUntil for events, status text or written frames. Sent shares
 * are read back by decoding the Base64 blob after byte 13 of each 0x02 frame.
 */
package unnamed

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import com.norlalio.alberich.codebook.AlberichKeyTime.TimeProfile
import com.norlalio.alberich.codebook.FullKeyFingerprint
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel
import com.norlalio.alberich.viewmodel.AlberichUiState
import com.norlalio.alberich.viewmodel.AlberichViewModel
import java.io.IOException
import java.security.SecureRandom
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Mesh jobs through the view model and its click handlers: M4 reconnect, M18 contact import, M24 key window, M26 send keys now, M27 rotation. */
@RunWith(RobolectricTestRunner::class)
class MeshJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Anna's 32-byte key. Its 6-byte prefix identifies her in message frames.
     */
    private val peerKey = ByteArray(32) { (0x40 + it).toByte() }
    /**
     * The contacts the companion reports: 0x09 writes add to this list and 0x0F deletes remove
     * from it.
     */
    private val contacts = arrayListOf(Frames.contact(peerKey, 1, "Anna"))
    /**
     * Written into the device info at each 0x16 reply, so a test has to set it before connecting.
     */
    private var halfLimit = 50
    /**
     * When true, the own-contact export answers with an error frame instead of the advert.
     */
    private var exportFails = false
    /**
     * Direct message frames waiting to be handed out, one for each 0x0A sync command.
     */
    private val queued = ArrayDeque<ByteArray>()

    /** Queues a direct message from Anna whose text is the Base64 of a key blob and tells the app that it waits. */
    private fun receive(transport: ReplyTransport, code: ProfileCode) {
        // Frame 0x07 with Anna's key prefix, two zero bytes, a zero time and the Base64 text, in
        // the same blob format that sentBlob decodes.
        queued.add(byteArrayOf(0x07) + peerKey.copyOf(6) + byteArrayOf(0, 0) + Frames.le32(0) + Base642.encode(BlobCodec.encode(code)).toByteArray())
        transport.incoming.trySend(byteArrayOf(0x83.toByte()))
    }

    /** The blob of the n-th direct message the app sent. */
    private fun sentBlob(transport: ReplyTransport, n: Int = 0): Any? {
        // The text of a sent 0x02 frame starts after its 13-byte header.
        val dm = transport.writtenWith(0x02)[n]
        return BlobCodec.parse(Base642.decode(String(dm, 13, dm.size - 13).toByteArray())).first
    }

    /** A connected view model whose key network net-9 (1 h windows) holds a key for the current slot when given one. */
    private fun connected(key: PublicKeyData?, role: NodeRole, source: String): Triple<NkbMeshViewModel, ReplyTransport, SlotInfo> {
        val now = System.currentTimeMillis()
        val slot = CodebookTools.currentSlot(now, TimeProfile.HOUR_1)
        // A key, when given, is stored as one SparseEpoch for the current one-hour slot, before
        // any view model exists, so importNetwork finds net-9 with that key.
        val stored = key?.let { listOf(SparseEpoch(CodebookTools.formatDateKey(slot), FullKeyFingerprint.fingerprint(it), it, "LOCAL_SINGLE", now, "")) }
        NetworkStorage(app, 2).saveKeyNetworks(listOf(KeyNetwork("net-9", "Sued", null, 1, "", "", null, true, stored ?: emptyList<Any>())))
        val transport = ReplyTransport(::companion)
        val session = DeviceSession(transport)
        // The session is connected before attachRadio, so the view model starts on a radio that is
        // already READY.
        runBlocking { session.connect("radio") }
        val model = NkbMeshViewModel(app)
        model.attachRadio(session)
        // The role and the source hex key decide whether this node makes keys or takes them from
        // the named sender.
        model.importNetwork("net-9", role, source, ValidityPeriod.H1)
        // Anna becomes the network's only member and so the one that shares and receipts are
        // exchanged with.
        model.updateMembers(model.roster.value.single(), listOf(NetworkMember(peerKey.toHexString(), "Anna")))
        return Triple(model, transport, slot)
    }

    private fun newKey() = V3KeyGenerator.generate { size -> ByteArray(size).also { SecureRandom().nextBytes(it) } }

    private fun bytesOf(key: PublicKeyData) = (EnigmaCodec.serializeKey(key) as DecodeSuccess).value as ByteArray

    /** A companion with one contact (Anna) that keeps the contacts written to it, deletes them and ACKs every direct message. */
    private fun companion(frame: ByteArray): List<ByteArray> = when (frame[0].toInt() and 0xFF) {
        0x01 -> listOf(Frames.selfInfo())
        // Room for 100 contacts unless a test sets less (byte 2 is half the limit).
        0x16 -> listOf(Frames.deviceInfo(4).also { it[2] = halfLimit.toByte() })
        0x04 -> listOf(byteArrayOf(0x02) + Frames.le32(contacts.size)) + contacts + listOf(byteArrayOf(0x04))
        // Removes every contact whose key bytes 1..32 equal the key in the delete frame.
        0x0F -> listOf(byteArrayOf(0)).also { contacts.removeAll { it.copyOfRange(1, 33).contentEquals(frame.copyOfRange(1, 33)) } }
        // The own contact's advert (here its key), or ERR.
        0x11 -> listOf(if (exportFails) byteArrayOf(1, 2) else byteArrayOf(0x0B) + frame.copyOfRange(1, 33))
        0x09 -> {
            // Reads the key at 1..32, the type at 33 and the name from a 32-byte field at 100, the
            // same layout the contact link test checks.
            contacts.add(Frames.contact(frame.copyOfRange(1, 33), frame[33].toInt(), String(frame, 100, 32).trimEnd('\u0000')))
            listOf(byteArrayOf(0))
        }
        0x1F -> listOf(Frames.channel(frame[1].toInt(), "", ByteArray(16)))
        0x40 -> listOf(byteArrayOf(0x1C))
        // Hands out the next queued message, or the 0x0A frame that ends the sync when the queue
        // is empty.
        0x0A -> listOf(queued.removeFirstOrNull() ?: byteArrayOf(0x0A))
        // Every direct message gets ack code 7 and its matching 0x82 push, so every send ends
        // ACKED.
        0x02 -> listOf(byteArrayOf(0x06, 0) + Frames.le32(7) + Frames.le32(1000), byteArrayOf(0x82.toByte()) + Frames.le32(7))
        else -> listOf(byteArrayOf(0))
    }

    /** A link that comes up once; every later connect fails, as when the radio is switched off. */
    private class OnceTransport(val link: ReplyTransport) : Transport by link {
        /**
         * Counts every connect, so the test can see the first connect plus each retry.
         */
        var connects = 0

        override suspend fun connect(address: String) {
            connects++
            if (connects > 1) throw IOException("radio gone")
            // Only the first connect reaches the ReplyTransport; all other members go to it
            // through delegation.
            link.connect(address)
        }
    }

    @Test
    fun reconnectAfterADropStopsAfterEightTries() {
        val transport = OnceTransport(ReplyTransport(::companion))
        val model = NkbMeshViewModel(app)
        val session = DeviceSession(transport)
        model.attachRadio(session)
        model.connectTo("radio")
        // Up, and done with the contact, channel, scope and message sync.
        pumpUntil { session.connectionStateFlow.value == ConnectionStatus.READY && transport.link.writtenWith(0x0A).isNotEmpty() }
        // Extra idle rounds let the jobs that follow a connect settle before the link drops.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The radio drops the link without the user asking.
        transport.link.close()
        pumpUntil { model.scanning.value == "reconnecting" }
        // Two hundred one-second idles of the main looper advance its clock far enough for every
        // retry to run.
        repeat(200) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        // Nine connects: the first one plus eight reconnect tries, each failing with the
        // IOException.
        assertEquals(9, transport.connects)
        assertEquals((1..8).map { "reconnect $it" }, model.log.value.filter { it.matches(Regex("reconnect \\d+")) })
        assertTrue(model.log.value.contains("reconnect fail 8"))
        // After the eighth failure the state ends as lost, and the last companion event is
        // RETRY_EXHAUSTED.
        assertEquals("lost", model.scanning.value)
        assertEquals(EventType.RETRY_EXHAUSTED, model.companion.value.last().type)
    }

    /** A view model on a connected radio. */
    private fun radio(): Pair<NkbMeshViewModel, ReplyTransport> {
        val transport = ReplyTransport(::companion)
        val session = DeviceSession(transport)
        runBlocking { session.connect("radio") }
        return Pair(NkbMeshViewModel(app).also { it.attachRadio(session) }, transport)
    }

    @Test
    fun aContactLinkIsWrittenToTheRadio() = runBlocking {
        val (model, transport) = radio()
        val session = model.getRadio()
        val key = ByteArray(32) { (0x90 + it).toByte() }
        // The link carries a name, a hex key and a type; run() parses it and writes the contact to
        // the radio.
        ContactImportContinuation("meshcore://contact/add?name=Bert&public_key=${key.toHexString()}&type=2", model).run()
        val frame = transport.writtenWith(0x09).single()
        // The 144 bytes are: the command, the 32-byte key, type 2 at byte 33, then 0 and 0xFF at
        // bytes 34 and 35, and the name Bert in a field from byte 100, ended by a NUL at 104.
        assertEquals(144, frame.size)
        assertArrayEquals(key, frame.copyOfRange(1, 33))
        assertEquals(2, frame[33].toInt())
        assertEquals(0, frame[34].toInt())
        assertEquals(-1, frame[35].toInt())
        assertEquals("Bert", String(frame, 100, 4))
        assertEquals(0, frame[104].toInt())
        assertEquals("contact-ok", model.status.value)
        assertEquals(ShareInfo("contact", "Bert", key.toHexString()), model.fingerprint.value)
        // The log names the limit read from the device info (halfLimit 50 doubled) and the plan
        // chosen for the new contact.
        assertTrue(model.log.value.any { it.contains("maxContacts=100 plan=CREATE") })
        // The contact list is read again after the write, so Bert shows up next to Anna.
        assertEquals(listOf("Anna", "Bert"), session.contactsFlow.value.map { it.name })
    }

    @Test
    fun sendNowSharesTheNextKeyWithTheMembers() {
        val key = V3KeyGenerator.generate { size -> ByteArray(size).also { SecureRandom().nextBytes(it) } }
        val keyBytes = (EnigmaCodec.serializeKey(key) as DecodeSuccess).value as ByteArray
        val now = System.currentTimeMillis()
        val current = CodebookTools.currentSlot(now, TimeProfile.HOUR_1)
        val next = CodebookTools.currentSlot(CodebookTools.KIND_ONE.endMillis(current), TimeProfile.HOUR_1)
        // Send now goes out only once the current slot has its key; both slots have one here.
        val stored = listOf(current, next).map { SparseEpoch(CodebookTools.formatDateKey(it), FullKeyFingerprint.fingerprint(key), key, "LOCAL_SINGLE", now, "") }
        NetworkStorage(app, 2).saveKeyNetworks(listOf(KeyNetwork("net-9", "Sued", null, 1, "", "", null, true, stored)))
        val transport = ReplyTransport(::companion)
        val session = DeviceSession(transport)
        runBlocking { session.connect("radio") }
        val model = NkbMeshViewModel(app)
        model.attachRadio(session)
        model.importNetwork("net-9", NodeRole.SOURCE, "", ValidityPeriod.H1)
        model.updateMembers(model.roster.value.single(), listOf(NetworkMember(peerKey.toHexString(), "Anna")))
        // The cipher screen's "send now" for its active network.
        MeshActionRunner(0, MutableState(AlberichUiState(activeNetworkId = "net-9")), model).invoke()
        // Waits for two acknowledged sends, matching the two 0x02 frames read below.
        pumpUntil { model.companion.value.count { it.type == EventType.RADIO_ACK } == 2 }
        val network = model.roster.value.single()
        // Unclaimed, the network is taken by this node (the radio's own key) before the keys go out.
        assertEquals(session.identityFlow.value!!.publicKey.toHexString(), network.distributor)
        // Only the first two written 0x02 frames are taken. The first carries the current slot's
        // counter; the second goes to Anna with the next slot's key.
        val (first, dm) = transport.writtenWith(0x02)
        assertEquals(current.absoluteIndex, (BlobCodec.parse(Base642.decode(String(first, 13, first.size - 13).toByteArray())).first as FullProfileCode).counter)
        assertArrayEquals(peerKey.copyOf(6), dm.copyOfRange(7, 13))
        val share = BlobCodec.parse(Base642.decode(String(dm, 13, dm.size - 13).toByteArray())).first as FullProfileCode
        assertArrayEquals(network.id.copyOf(8), share.key)
        assertEquals(ValidityPeriod.H1, share.codebook)
        assertEquals(next.absoluteIndex, share.counter)
        assertEquals(1, share.slot)
        assertArrayEquals(keyBytes, share.payload)
    }

    @Test
    fun aChannelSecretThatIsNoHexMakesNoChannel() {
        val (model, transport, _) = connected(null, NodeRole.SOURCE, "")
        // A secret that is not hex stops before any 0x20 write and reports channel-failed.
        runBlocking { model.setChannel(1, "Ops", "not hex") }
        assertEquals("channel-failed", model.status.value)
        assertTrue(transport.writtenWith(0x20).isEmpty())
    }

    @Test
    fun aKeyShareFromTheSourceIsStoredAndAnsweredWithAReceipt() {
        // As a receiver whose source is Anna's key, a share from her is accepted.
        val (model, transport, slot) = connected(null, NodeRole.RECEIVER, peerKey.toHexString())
        val network = model.roster.value.single()
        val key = bytesOf(newKey())
        // A full share for the current slot with slot field 1, the key and its blob fingerprint.
        receive(transport, FullProfileCode(network.id, ValidityPeriod.H1, slot.absoluteIndex, 1, key, BlobCodec.fingerprint(key)))
        // The receipt is the first direct message written, so its appearance means the share was
        // handled.
        pumpUntil { transport.writtenWith(0x02).isNotEmpty() }
        assertArrayEquals(key, model.packetRouter.loadPayload(network, slot))
        val receipt = sentBlob(transport) as DigestProfileCode
        assertArrayEquals(network.id.copyOf(8), receipt.key)
        assertEquals(slot.absoluteIndex, receipt.counter)
        // The receipt carries the key's blob fingerprint, not the key itself.
        assertArrayEquals(BlobCodec.fingerprint(key), receipt.payload)
        assertEquals("Key received for " + CodebookTools.formatDateKey(slot), model.status.value)
        assertEquals(EventType.KEY_RECEIVED, model.companion.value.last().type)
    }

    @Test
    fun aMembersReceiptIsCountedOnce() {
        val key = newKey()
        val (model, transport, slot) = connected(key, NodeRole.SOURCE, "")
        val network = model.roster.value.single()
        // Before any receipt the count is (0, 1), with Anna as the only member.
        assertEquals(Pair(0, 1), model.receiptCount(network))
        val receipt = DigestProfileCode(network.id, ValidityPeriod.H1, slot.absoluteIndex, 1, BlobCodec.fingerprint(bytesOf(key)))
        // The same receipt arrives twice, and the second one must not raise the count.
        receive(transport, receipt)
        receive(transport, receipt)
        // Also waits for the queue to drain, so the duplicate has been processed before the events
        // are counted.
        pumpUntil { model.receiptCount(network) == Pair(1, 1) && queued.isEmpty() }
        assertEquals(1, model.companion.value.count { it.type == EventType.APP_RECEIPT })
    }

    @Test
    fun aMembersKeyRequestIsAnsweredWithTheKey() {
        val key = newKey()
        val (model, transport, slot) = connected(key, NodeRole.SOURCE, "")
        // The request names the current slot, the period and the network id. The source answers
        // with the key stored for that slot.
        receive(transport, BasicProfileCode(slot.absoluteIndex, ValidityPeriod.H1, model.roster.value.single().id))
        pumpUntil { model.companion.value.any { it.type == EventType.RADIO_ACK } }
        val share = sentBlob(transport) as FullProfileCode
        assertEquals(slot.absoluteIndex, share.counter)
        assertArrayEquals(bytesOf(key), share.payload)
    }

    @Test
    fun requestKeyAsksTheSourceForTheCurrentKey() {
        val (model, transport, slot) = connected(null, NodeRole.RECEIVER, peerKey.toHexString())
        val network = model.roster.value.single()
        // GroupActions with code 1 sends a request for the current slot to the source.
        GroupActions(model, network, 1).invoke()
        pumpUntil { transport.writtenWith(0x02).isNotEmpty() }
        val request = sentBlob(transport) as BasicProfileCode
        assertArrayEquals(network.id.copyOf(8), request.key)
        assertEquals(slot.absoluteIndex, request.counter)
    }

    /**
     * Robolectric instruments the listed packages, so their time reads follow the clock set below.
     */
    @Test
    @Config(instrumentedPackages = ["unnamed", "com.norlalio.alberich"])
    fun theSourceMakesAndSendsTheNextKeyInTheSlotsLastTenMinutes() {
        // The phone's clock: eleven and a half minutes before a slot ends, the radio staying connected.
        val ahead = CodebookTools.currentSlot(System.currentTimeMillis() + 7200000L, TimeProfile.HOUR_1)
        SystemClock.setCurrentTimeMillis(CodebookTools.KIND_ONE.endMillis(ahead) - 690000L)
        val (model, transport, _) = connected(null, NodeRole.SOURCE, "")
        // "This radio is the key source", confirmed.
        val own = model.getRadio().identityFlow.value!!.publicKey.toHexString()
        // Confirming the radio's own key as the source lets this node make keys.
        GroupStateAction(model, model.roster.value.single(), MutableState(own), 0).confirmSource()
        // At most 240 idles of 5 s each, 20 minutes of looper time in all. Once an ack has been
        // seen, the remaining rounds do nothing.
        repeat(240) {
            if (model.companion.value.none { it.type == EventType.RADIO_ACK }) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
                Thread.sleep(50)
            }
        }
        val network = model.roster.value.single()
        val next = CodebookTools.currentSlot(CodebookTools.KIND_ONE.endMillis(ahead), TimeProfile.HOUR_1)
        // Exactly one full share is among the sent messages, and it is for the next slot; its key
        // is the one the node stored for that slot.
        val share = (0 until transport.writtenWith(0x02).size).map { sentBlob(transport, it) }.filterIsInstance<FullProfileCode>().single()
        assertEquals(next.absoluteIndex, share.counter)
        assertArrayEquals(model.packetRouter.loadPayload(network, next), share.payload)
        assertTrue(model.companion.value.any { it.type == EventType.KEY_CREATED })
    }

    @Test
    fun theCipherScreensKeyWindowIsTheActiveNetworksWindow() {
        val (model, _, _) = connected(null, NodeRole.SOURCE, "")
        // Built the way the cipher screen builds its key window picker, with net-9 active.
        val choose = TabSelectionLambda(WindowPrefs(app), model, AlberichViewModel(app), MutableState("H1"), MutableState(model.roster.value),
            MutableState(AlberichUiState(activeNetworkId = "net-9")), MutableState(true), MutableState(emptyList<Any>()), 0)
        // Choosing four hours sets the active network's profile to H4, and a new view model reads
        // the same value from storage.
        choose.invoke(TimeProfile.HOURS_4)
        assertEquals(ValidityPeriod.H4, model.roster.value.single().profile)
        assertEquals(ValidityPeriod.H4, NkbMeshViewModel(app).roster.value.single().profile)
    }

    @Test
    fun aFullContactListIsFreedAndThePendingContactWritten() = runBlocking {
        // halfLimit 1 gives a limit of 2, and with Anna and Bert stored the list is full.
        halfLimit = 1
        contacts.add(Frames.contact(ByteArray(32) { 7 }, 1, "Bert"))
        val (model, _) = radio()
        val link = "meshcore://contact/add?name=Carl&public_key=${ByteArray(32) { 9 }.toHexString()}&type=1"
        // The write is refused with contact-full, and the link is kept as the pending contact.
        ContactImportContinuation(link, model).run()
        assertEquals("contact-full", model.status.value)
        assertEquals(link, model.pendingContactState.value)
        // Free space: a contact picked from the list is deleted, then the kept link is written.
        model.deleteContact(peerKey)
        assertEquals("contact-deleted", model.status.value)
        // Action 7 writes the kept link once a place is free.
        MeshScreenAction(model, 7).invoke()
        pumpUntil { model.status.value == "contact-ok" }
        // Anna is gone and Carl was added after Bert.
        assertEquals(listOf("Bert", "Carl"), model.getRadio().contactsFlow.value.map { it.name })
    }

    @Test
    fun theOwnContactIsSharedAsALinkOrItsFallback() {
        val (model, _) = radio()
        val self = model.getRadio().identityFlow.value!!.publicKey.toHexString()
        // Action 3 exports the own contact, and the advert answer becomes a meshcore link holding
        // the key hex.
        MeshScreenAction(model, 3).invoke()
        pumpUntil { model.pendingChannelState.value != null }
        assertEquals("meshcore://$self", model.pendingChannelState.value)
        exportFails = true
        // When the export fails, the link is built from the radio's name, its key and type 1
        // instead.
        MeshScreenAction(model, 3).invoke()
        pumpUntil { model.pendingChannelState.value!!.contains("add") }
        assertEquals("meshcore://contact/add?name=Radio&public_key=$self&type=1", model.pendingChannelState.value)
    }

    @Test
    fun aTextToAContactIsAcknowledged() {
        val (model, transport) = radio()
        // PING sends the text ping to the single contact, Anna.
        MeshTargetAction(MeshTargetAction.PING, model, model.getRadio().contactsFlow.value.single()).invoke()
        pumpUntil { model.status.value.isNotEmpty() }
        // The status combines ping, the contact name and the final send status.
        assertEquals("ping Anna: ACKED", model.status.value)
        assertEquals("ping", String(transport.writtenWith(0x02).single(), 13, 4))
    }
}
