/*
 * Checks the key store and the key-sharing path. Generated keys must validate and fingerprint the
 * same three ways, and time slots are counted in key time. Received key packages are accepted or
 * refused by generation, sender and network, and a key share goes out as Base64 blob text in a
 * direct message. The store is a ViewHelper whose key networks live in the test's stored list
 * through the given getter and setter, so each import's effect can be read there directly.
 */
package unnamed

import com.norlalio.alberich.codebook.AlberichKeyTime.TimeProfile
import com.norlalio.alberich.codebook.FullKeyFingerprint
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel
import java.security.SecureRandom
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyStoreTest {
    private val random = SecureRandom()
    /**
     * 64 hex digits whose first 12 are a1b2c3d4e5f6. The imports below give that 12-digit prefix
     * as the sender, in either letter case.
     */
    private val distributor = "a1b2c3d4e5f6" + "00".repeat(26)
    private val network = NetworkConfig(
        id = ByteArray(16) { it.toByte() }, name = "Nord", profile = ValidityPeriod.H4, distributor = distributor,
        members = emptyList(), alberichId = "net-1", role = NodeRole.RECEIVER
    )
    /**
     * One stored network, net-1, with no epochs yet. The config's alberichId must match this id;
     * an import with alberichId other is refused as WRONG_NETWORK.
     */
    private var stored: List<KeyNetwork> = listOf(KeyNetwork("net-1", "Nord", null, 1, "", "", null, true, emptyList<Any>()))
    /**
     * Reads come from stored, and each write replaces the whole list through the setter.
     */
    private val store = ViewHelper(2, { stored }, { list: List<KeyNetwork> -> stored = list })

    /**
     * Fills the generator with random bytes and returns the serialized key bytes that imports and
     * shares take.
     */
    private fun newKey(): ByteArray {
        val key = V3KeyGenerator.generate { size -> ByteArray(size).also { random.nextBytes(it) } }
        return (EnigmaCodec.serializeKey(key) as DecodeSuccess).value as ByteArray
    }

    @Test
    fun generatedKeysAreValidAndFingerprintedLikeAKeyShare() {
        repeat(20) {
            val key = V3KeyGenerator.generate { size -> ByteArray(size).also { random.nextBytes(it) } }
            assertTrue(CodebookUtils.validate(key) is ValidationSuccess)
            val bytes = (EnigmaCodec.serializeKey(key) as DecodeSuccess).value as ByteArray
            // The blob fingerprint of the serialized bytes, in hex, must equal both the key
            // fingerprint and the mesh view model's. A share and a stored key therefore name the
            // same key.
            val digest = BlobCodec.fingerprint(bytes).toHexString()
            assertEquals(digest, FullKeyFingerprint.fingerprint(key))
            assertEquals(digest, NkbMeshViewModel.fingerprintOf(bytes))
        }
    }

    @Test
    fun timeSlotsCountInKeyTime() {
        // 10:30 UTC is 11:30 key time (UTC+1): the third four-hour slot of the day, ending 11:00 UTC.
        val now = Instant.parse("2026-03-05T10:30:00Z").toEpochMilli()
        val slot = CodebookTools.currentSlot(now, TimeProfile.HOURS_4)
        assertEquals("2026-03-05/H4/2", CodebookTools.formatDateKey(slot))
        assertEquals(Instant.parse("2026-03-05T11:00:00Z").toEpochMilli(), CodebookTools.KIND_ONE.endMillis(slot))
        // The slot's end instant already falls in the next slot, so a slot's end is exclusive.
        assertEquals(slot.absoluteIndex + 1, CodebookTools.currentSlot(CodebookTools.KIND_ONE.endMillis(slot), TimeProfile.HOURS_4).absoluteIndex)
        // 23:30 UTC is already the next key day.
        val late = CodebookTools.currentSlot(Instant.parse("2026-03-05T23:30:00Z").toEpochMilli(), TimeProfile.DAY_24H)
        assertEquals("2026-03-06/H24/0", CodebookTools.formatDateKey(late))
    }

    @Test
    fun receivedKeysAreImportedOncePerGeneration() {
        val slot = CodebookTools.currentSlot(System.currentTimeMillis(), TimeProfile.HOURS_4)
        val tracker = ReplayLog(0)
        val first = newKey()
        assertFalse(store.hasCachedEntry(network, slot))
        // Generation 1 of a new key imports, and the sender prefix matches although it is given in
        // upper case.
        assertEquals(ImportResult.IMPORTED, store.importBlitzPackage(network, slot, first, 1, "A1B2C3D4E5F6", tracker, 1000L))
        assertArrayEquals(first, store.loadPayload(network, slot))
        assertTrue(store.describePackage(network, slot).present)
        // The same bytes again at the same generation return ALREADY, not a second import.
        assertEquals(ImportResult.ALREADY, store.importBlitzPackage(network, slot, first, 1, "a1b2c3d4e5f6", tracker, 2000L))
        val second = newKey()
        // A different key is STALE at a lower generation and a CONFLICT at the same one; only
        // generation 2 replaces it.
        assertEquals(ImportResult.STALE, store.importBlitzPackage(network, slot, second, 0, "a1b2c3d4e5f6", tracker, 3000L))
        assertEquals(ImportResult.CONFLICT, store.importBlitzPackage(network, slot, second, 1, "a1b2c3d4e5f6", tracker, 3000L))
        assertEquals(ImportResult.IMPORTED, store.importBlitzPackage(network, slot, second, 2, "a1b2c3d4e5f6", tracker, 4000L))
        assertArrayEquals(second, store.loadPayload(network, slot))
        // There is still one epoch for the slot: the replacement overwrote the first key instead
        // of adding a second.
        assertEquals(1, (stored.single().sparseEpochs).size)
        // The replay log entry for this network's slot now holds generation 2.
        assertEquals(2, tracker.entries["${network.id()}|4|${slot.absoluteIndex}"]!!.generation)
        // Another sender, a malformed key and an unknown network are refused.
        assertEquals(ImportResult.WRONG_SOURCE, store.importBlitzPackage(network, slot, newKey(), 3, "ffffff", tracker, 5000L))
        assertEquals(ImportResult.MALFORMED, store.importBlitzPackage(network, slot, ByteArray(70), 3, "a1b2c3", tracker, 5000L))
        assertEquals(ImportResult.WRONG_NETWORK, store.importBlitzPackage(network.copy(alberichId = "other"), slot, first, 3, "a1b2c3", tracker, 5000L))
        // A slot of the one-hour profile has no payload, because the key was stored for the
        // four-hour slot.
        assertNull(store.loadPayload(network, CodebookTools.currentSlot(System.currentTimeMillis(), TimeProfile.HOUR_1)))
    }

    @Test
    fun keySharesGoOutAsBlobTextInADirectMessage() = runBlocking {
        // This companion lists no contacts and answers a send with 0x06 and a matching 0x82 push
        // for ack code 5.
        val transport = ReplyTransport { frame ->
            when (frame[0].toInt() and 0xFF) {
                0x02 -> listOf(byteArrayOf(0x06, 0) + Frames.le32(5) + Frames.le32(1000), byteArrayOf(0x82.toByte()) + Frames.le32(5))
                0x01 -> listOf(Frames.selfInfo())
                0x04 -> listOf(byteArrayOf(0x04))
                0x1F -> listOf(Frames.channel(frame[1].toInt(), "", ByteArray(16)))
                0x0A -> listOf(byteArrayOf(0x0A))
                else -> listOf(byteArrayOf(0))
            }
        }
        val session = DeviceSession(transport)
        session.connect("radio")
        // This ViewHelper, built on the session and a replay log, is the one that sends key
        // shares.
        val router = ViewHelper(session, ReplayLog(0))
        val key = newKey()
        // Slot 3 and counter 123456 go straight into the share. The first 8 bytes of the network
        // id and its H4 profile come from the config.
        val status = router.sendRequest(3, 123456L, network, ContactRecord(1, "Anna", ByteArray(32)), key)
        assertEquals(MessageStatus.ACKED, status)
        val frame = transport.writtenWith(0x02).first()
        val text = String(frame, 13, frame.size - 13)
        // The Base64 text after the 13-byte header must fit in 159 characters.
        assertTrue(text.length <= 159)
        val share = BlobCodec.parse(Base642.decode(text.toByteArray())).first as FullProfileCode
        assertArrayEquals(network.id.copyOf(8), share.key)
        assertEquals(ValidityPeriod.H4, share.codebook)
        assertEquals(123456L, share.counter)
        assertEquals(3, share.slot)
        assertArrayEquals(key, share.payload)
        // A key that is not 70 bytes is not sent.
        assertEquals(MessageStatus.FAILED, router.sendRequest(3, 1L, network, ContactRecord(1, "Anna", ByteArray(32)), ByteArray(10)))
    }
}
