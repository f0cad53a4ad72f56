/*
 * Runs DeviceSession against a ReplyTransport whose replies come from the companion function. That
 * function answers each written frame by its first byte and keeps written channel slots in a map,
 * so a slot can be read back. Each test connects first, because later calls rely on the identity,
 * channel count and contacts that connect reads. It then sends one command and checks both the
 * parsed flows and the raw frames that writtenWith captures. The last test parses queued message
 * frames directly with FrameParser.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceSessionTest {
    /**
     * A fixed 32-byte contact key, bytes 0x40 to 0x5F, so its 6-byte prefix can be found in sent
     * frames.
     */
    private val peerKey = ByteArray(32) { (0x40 + it).toByte() }
    /**
     * Maps a channel slot index to the 48 bytes written for it: 32 bytes of name, then 16 bytes of
     * secret.
     */
    private val slots = HashMap<Int, ByteArray>()

    /** Answers the commands of a connect and keeps the channel slots written. */
    private fun companion(frame: ByteArray): List<ByteArray> = when (frame[0].toInt() and 0xFF) {
        0x01 -> listOf(Frames.selfInfo())
        0x16 -> listOf(Frames.deviceInfo(4))
        0x06 -> listOf(byteArrayOf(0))
        // A count frame giving a total of 1, one contact for Anna with type 1, then the closing
        // frame.
        0x04 -> listOf(byteArrayOf(0x02) + Frames.le32(1), Frames.contact(peerKey, 1, "Anna"), byteArrayOf(0x04))
        // An unwritten slot reads back with an empty name and a zero secret. A written one is
        // split again at byte 32, with trailing NULs trimmed from the name.
        0x1F -> listOf(slots[frame[1].toInt()]?.let { Frames.channel(frame[1].toInt(), String(it, 0, 32).trimEnd('\u0000'), it.copyOfRange(32, 48)) }
            ?: Frames.channel(frame[1].toInt(), "", ByteArray(16)))
        // Stores bytes 2 to 49 of the 50-byte write, which are the name field and the secret, and
        // answers 0.
        0x20 -> { slots[frame[1].toInt()] = frame.copyOfRange(2, 50); listOf(byteArrayOf(0)) }
        0x40 -> listOf(byteArrayOf(0x1C))
        0x0A -> listOf(byteArrayOf(0x0A))
        0x0B -> listOf(byteArrayOf(0))
        else -> listOf(byteArrayOf(1))
    }

    @Test
    fun connectReadsIdentityContactsAndChannels() = runBlocking {
        val transport = ReplyTransport(::companion)
        val session = DeviceSession(transport)
        val started = System.currentTimeMillis()
        session.connect("radio")
        // The contact list ends on its 0x04 frame, not on the 20 s command timeout.
        assertTrue(System.currentTimeMillis() - started < 5000)
        assertEquals(ConnectionStatus.READY, session.connectionStateFlow.value)
        // The expected identity values below are the ones the Frames fixtures encode.
        val identity = session.identityFlow.value!!
        assertEquals("Radio", identity.name)
        assertArrayEquals(ByteArray(32) { (it + 1).toByte() }, identity.publicKey)
        assertEquals(869.525f, identity.radio.frequency, 0.0001f)
        assertEquals(250.0f, identity.radio.bandwidth, 0.0001f)
        assertEquals(11, identity.radio.spreadingFactor)
        assertEquals(5, identity.radio.codingRate)
        assertEquals("Heltec V3", identity.model)
        assertEquals("v1.12", identity.firmwareVersion)
        assertEquals("12 Mar 2026", identity.buildDate)
        assertEquals(2, session.maxGroupsFlow.value)
        // deviceInfo(4) gives the count of four channels, reported with status device, and slots 0
        // to 3 are listed.
        assertEquals(4, session.channelLimits().count)
        assertEquals("device", session.channelLimits().status)
        assertEquals(1, session.contactTotalFlow.value)
        val contact = session.contactsFlow.value.single()
        assertEquals("Anna", contact.name)
        assertEquals(1, contact.type)
        assertArrayEquals(peerKey, contact.publicKey)
        assertEquals(listOf(0, 1, 2, 3), session.slotFlow.value.map { it.index })
        // The handshake sends APP_START with the app name from byte 8.
        val appStart = transport.writtenWith(0x01).first()
        assertEquals("Demo Client", String(appStart, 8, appStart.size - 8))
    }

    @Test
    fun setChannelWritesTheSlotAndReadsItBack() = runBlocking {
        val transport = ReplyTransport(::companion)
        val session = DeviceSession(transport)
        session.connect("radio")
        val secret = ByteArray(16) { (0xA0 + it).toByte() }
        // setChannel writes the 0x20 frame and then reads the slot back from the companion's map,
        // which is why the readback is match.
        val report = session.setChannel(2, "Ops", secret)
        val frame = transport.writtenWith(0x20).single()
        // The 50 bytes are: the command, index 2, a 32-byte name field at 2..33 where Ops fills
        // 2..4 and byte 5 is 0, then the 16-byte secret at 34..49.
        assertEquals(50, frame.size)
        assertEquals(2, frame[1].toInt())
        assertEquals("Ops", String(frame, 2, 3))
        assertEquals(0, frame[5].toInt())
        assertArrayEquals(secret, frame.copyOfRange(34, 50))
        assertTrue(report.ok)
        assertEquals("OK", report.companionResponse)
        assertEquals("match", report.readback)
        // Slot 0 and slots past the radio's count are never written.
        assertEquals("bad-index", session.setChannel(0, "x", secret).companionResponse)
        assertEquals("bad-index", session.setChannel(4, "x", secret).companionResponse)
        // Only the slot 2 write reached the transport; both refusals were decided before any frame
        // was written.
        assertEquals(1, transport.writtenWith(0x20).size)
    }

    @Test
    fun directMessageIsAckedByTheMatchingAckPush() = runBlocking {
        val ack = 0x11223344
        val transport = ReplyTransport { frame ->
            if (frame[0].toInt() == 0x02) {
                // The send is answered by a 0x06 reply carrying ack code 0x11223344 and 3000, then
                // a 0x82 push with the same code. The equal codes mark the message ACKED.
                listOf(byteArrayOf(0x06, 0) + Frames.le32(ack) + Frames.le32(3000), byteArrayOf(0x82.toByte()) + Frames.le32(ack) + Frames.le32(120))
            } else {
                companion(frame)
            }
        }
        val session = DeviceSession(transport)
        session.connect("radio")
        val status = session.sendMessage(ContactRecord(1, "Anna", peerKey), "hi")
        assertEquals(MessageStatus.ACKED, status)
        val frame = transport.writtenWith(0x02).single()
        // 02, 00, attempt 0, u32 time, 6-byte key prefix, then the text.
        assertEquals(0, frame[2].toInt())
        assertArrayEquals(peerKey.copyOf(6), frame.copyOfRange(7, 13))
        assertEquals("hi", String(frame, 13, frame.size - 13))
        // The reply's second byte here is 0 and the debug text names DIRECT. The timeout test
        // below replies with 1 and sees FLOOD.
        assertTrue(session.lastSendDebug.contains("DIRECT attempt 1"))
    }

    @Test
    fun unackedMessageWithoutRetriesEndsAsTimeout() = runBlocking {
        // No 0x82 push follows, so nothing acknowledges the message.
        val transport = ReplyTransport { frame ->
            if (frame[0].toInt() == 0x02) listOf(byteArrayOf(0x06, 1) + Frames.le32(7) + Frames.le32(1)) else companion(frame)
        }
        val session = DeviceSession(transport)
        session.connect("radio")
        // With the policy set here exactly one 0x02 frame is written before the status becomes
        // TIMEOUT.
        session.retryPolicy = DeliveryPolicy(false, 1, false, 0L, 0L)
        assertEquals(MessageStatus.TIMEOUT, session.sendMessage(ContactRecord(1, "Anna", peerKey), "hi"))
        assertEquals(1, transport.writtenWith(0x02).size)
        // The debug prefix pins both the route word and the timeout figure the session derived
        // from the reply.
        assertTrue(session.lastSendDebug.startsWith("FLOOD attempt 1 timeoutMs=751"))
    }

    @Test
    fun radioSettingsAreSentTimesThousand() = runBlocking {
        val transport = ReplyTransport(::companion)
        val session = DeviceSession(transport)
        session.connect("radio")
        // Frequency and bandwidth go out as whole numbers times 1000, little-endian at bytes 1..4
        // and 5..8: 869.525 becomes 869525 and 250.0 becomes 250000. The spreading factor and
        // coding rate are single bytes at 9 and 10.
        val result = session.verifyRadio(869.525f, 250.0f, 11, 5)
        val frame = transport.writtenWith(0x0B).single()
        assertArrayEquals(Frames.le32(869525), frame.copyOfRange(1, 5))
        assertArrayEquals(Frames.le32(250000), frame.copyOfRange(5, 9))
        assertEquals(11, frame[9].toInt())
        assertEquals(5, frame[10].toInt())
        // The read-back SELF_INFO carries the same settings, so they count as applied.
        assertTrue(result.written && result.applied)
    }

    @Test
    fun queuedMessagesGiveSenderPrefixAndText() {
        // v3 direct message: SNR and two spare bytes before the key prefix; a channel message has no sender.
        val v3 = FrameParser.parseMessage(byteArrayOf(0x10, 12, 0, 0) + peerKey.copyOf(6) + byteArrayOf(1, 0) + Frames.le32(5) + "AQI=".toByteArray())!!
        assertArrayEquals(peerKey.copyOf(6), v3.sender)
        assertEquals("AQI=", v3.text)
        // A 0x08 frame has no key prefix, so its text starts right after the 4-byte time, at byte
        // 8.
        val channel = FrameParser.parseMessage(byteArrayOf(0x08, 1, 0, 0) + Frames.le32(5) + "hi".toByteArray())!!
        assertEquals(null, channel.sender)
        assertEquals("hi", channel.text)
    }
}
