package unnamed

/**
 * The SET_CHANNEL frame: 0x20, slot index, name in a zero-padded 32-byte field, 16-byte secret
 * (50 bytes). The name keeps a terminating zero, so at most 31 UTF-8 bytes of it are sent.
 */
object ChannelCodec {
    fun encode(index: Int, name: String, secret: ByteArray): ByteArray {
        require(secret.size == 16)
        val frame = ByteArray(50)
        frame[0] = 0x20
        frame[1] = (index and 0xFF).toByte()
        val nameBytes = nameBytes(name)
        System.arraycopy(nameBytes, 0, frame, 2, nameBytes.size)
        System.arraycopy(secret, 0, frame, 34, 16)
        return frame
    }

    /** The name's UTF-8 bytes, cut to 31 bytes without splitting a character. */
    fun nameBytes(name: String): ByteArray {
        val bytes = name.toByteArray(Charsets.UTF_8)
        if (bytes.size <= 31) return bytes
        var end = 31
        // A continuation byte (10xxxxxx) cannot start a character, so the cut moves before it.
        while (end > 0 && (bytes[end].toInt() and 0xC0) == 0x80) end--
        return bytes.copyOf(end)
    }

    /** The text of bytes[offset, offset + length) up to the first zero byte. */
    fun decodeName(offset: Int, length: Int, bytes: ByteArray): String {
        val end = minOf(bytes.size, offset + length)
        var stop = offset
        while (stop < end && bytes[stop] != 0.toByte()) stop++
        return String(bytes, offset, stop - offset, Charsets.UTF_8)
    }
}
