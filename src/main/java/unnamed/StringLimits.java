package unnamed;

import java.nio.charset.StandardCharsets;

/** Fits a name into the 32-byte, zero-padded UTF-8 name field of the radio's frames and reads it back. */
public abstract class StringLimits {
    private static final int FIELD_LENGTH = 32;

    /**
     * The name as a 32-byte field: its UTF-8 bytes, cut back to a character boundary when longer,
     * then zero-padded.
     */
    public static byte[] prepare(String name) {
        byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
        int length = Math.min(bytes.length, FIELD_LENGTH);
        // Steps back over UTF-8 continuation bytes, so no character is cut in half.
        if (length < bytes.length) {
            while (length > 0 && (bytes[length] & 0xC0) == 0x80) {
                length--;
            }
        }
        byte[] field = new byte[FIELD_LENGTH];
        System.arraycopy(bytes, 0, field, 0, length);
        return field;
    }

    /** The text of the field at bytes start..end, up to its first zero byte. */
    public static String limit(int start, int end, byte[] field) {
        int stop = start;
        while (stop < end && stop < field.length && field[stop] != 0) {
            stop++;
        }
        return new String(field, start, stop - start, StandardCharsets.UTF_8);
    }
}
