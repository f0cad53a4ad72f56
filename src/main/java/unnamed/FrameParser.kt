package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads the companion reply frames the session keeps: SELF_INFO (0x05), DEVICE_INFO (0x0D) and the
 * queued messages SYNC_MSG returns. Integers are little-endian.
 */
object FrameParser {
    /**
     * SELF_INFO: type @1, TX power @2, max TX power @3, public key 4..35, position 36..43,
     * multi-ACKs @44, frequency ×1000 @48, bandwidth ×1000 @52, SF @56, CR @57, name from 58.
     */
    fun parseSelfInfo(frame: ByteArray): Pair<Identity, RadioSettings>? {
        if (frame.size < 58 || (frame[0].toInt() and 0xFF) != 0x05) return null
        val buffer = ByteBuffer.wrap(frame).order(ByteOrder.LITTLE_ENDIAN)
        val radio = RadioSettings(
            buffer.getInt(48) / 1000.0f,
            buffer.getInt(52) / 1000.0f,
            frame[56].toInt() and 0xFF,
            frame[57].toInt() and 0xFF,
            frame[2].toInt(),
            frame[3].toInt()
        )
        val identity = Identity(
            name = text(frame, 58, frame.size - 58),
            publicKey = frame.copyOfRange(4, 36),
            radio = radio
        )
        return Pair(identity, radio)
    }

    /**
     * DEVICE_INFO: firmware version code @1, max contacts / 2 @2, max channels @3, build date
     * 8..19, model 20..59, firmware version 60..79, TX power @80, path hash mode @81. A frame that carries byte 3
     * reports its channel count and contact limit; one that carries byte 81 has the path hash setting
     * (1 to 3 bytes).
     */
    fun parseDeviceInfo(frame: ByteArray): DeviceInfo? {
        if (frame.size < 2 || (frame[0].toInt() and 0xFF) != 0x0D) return null
        return DeviceInfo(
            model = text(frame, 20, 40),
            firmwareVersion = text(frame, 60, 20),
            buildDate = text(frame, 8, 12),
            txPower = if (frame.size > 80) frame[80].toInt() else 0,
            versionCode = frame[1].toInt() and 0xFF,
            maxChannels = if (frame.size > 3) frame[3].toInt() and 0xFF else 0,
            reportsChannels = frame.size > 3,
            maxContacts = if (frame.size > 3) (frame[2].toInt() and 0xFF) * 2 else 0,
            hasContactLimit = frame.size > 3,
            pathHashMode = if (frame.size > 81) frame[81].toInt() and 0xFF else null,
            pathHashModes = if (frame.size > 81) listOf(1, 2, 3) else emptyList()
        )
    }

    /**
     * A queued message. A direct message (7) carries the sender's 6-byte key prefix at 1..6, path length @7,
     * text type @8, time 9..12 and its text from 13; a channel message (8) the channel @1, path length @2, text
     * type @3, time 4..7 and its text from 8. The v3 forms (16, 17) put SNR and two spare bytes before the same
     * fields. A channel message has no sender.
     */
    fun parseMessage(frame: ByteArray): ReceivedMessage? {
        val code = frame[0].toInt() and 0xFF
        val start = if (code == 16 || code == 17) 4 else 1
        val direct = code == 7 || code == 16
        if (!direct && code != 8 && code != 17) return null
        val textStart = start + if (direct) 12 else 7
        if (frame.size < textStart) return null
        val sender = if (direct) frame.copyOfRange(start, start + 6) else null
        return ReceivedMessage(code, sender, text(frame, textStart, frame.size - textStart))
    }

    /** UTF-8 text of a fixed field, up to its first zero byte; bytes past the frame are empty. */
    private fun text(frame: ByteArray, offset: Int, length: Int): String {
        if (offset >= frame.size) return ""
        val end = minOf(frame.size, offset + length)
        var stop = offset
        while (stop < end && frame[stop] != 0.toByte()) stop++
        return String(frame, offset, stop - offset, Charsets.UTF_8)
    }
}
