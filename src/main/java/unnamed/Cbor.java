/*
 * Encodes and decodes a subset of CBOR: unsigned integers up to 32 bits, byte strings and arrays.
 * Each item starts with a head byte whose top three bits give the major type. Its low five bits
 * either hold a value below 24 or select a 1, 2 or 4 byte big-endian argument that follows.
 * decodeItem returns each item with the offset just past it, so array elements are read one after
 * another from each element's end offset. Every rejected input surfaces as CborException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.collections.ArraysKt;

public abstract class Cbor {

    /**
     * Accepts only 0 to 4294967295 and picks the shortest form: 23 fits in the head byte, 200
     * takes one extra byte, 500 takes two bytes as 0x01 0xF4, and larger values take four.
     */
    public static byte[] encodeUnsigned(long value) throws CborException {
        if (value < 0 || value > 4294967295L) {
            throw new CborException("cbor.err.uint", 1);
        }
        if (value < 24) return new byte[] {(byte) value};
        if (value < 256) return new byte[] {(byte) 0x18 /* major0|ai24 */, (byte) value};
        if (value < 65536) {
            return new byte[] {
                (byte) 0x19 /* major0|ai25 */, (byte) (value >> 8), (byte) value
            };
        }

        return new byte[] {
            (byte) 0x1A /* major0|ai26 */, (byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value
        };
    }

    public static byte[] encodeByteString(byte[] data) {
        data.getClass();
        byte[] header;

        // The length header follows the same size steps as encodeUnsigned, with major type 2 in
        // the top bits. For example, 30 bytes get the header 0x58 then 30, and the data is
        // appended unchanged.
        long len = data.length;
        if (len < 24) header = new byte[] {(byte) (0x40 /* major2 */ | len)};
        else if (len < 256) {
            header =
                    new byte[] {
                        ((byte) 0x58 /* major2|ai24 */), ((byte) len)
                    };
        } else if (len < 65536) {
            header =
                    new byte[] {
                        ((byte) 0x59 /* major2|ai25 */), ((byte) (len >> 8)), ((byte) len)
                    };
        } else {
            header = new byte[] {(byte) 0x5A /* major2|ai26 */, (byte) (len >> 24), (byte) (len >> 16), (byte) (len >> 8), (byte) len};
        }
        return ArraysKt.plus(header, data);
    }

    /** Decode the CBOR item that starts at {@code from}. Returns next read offset and value. */
    public static CborItem decodeItem(byte[] data, int from) throws CborException {
        // Throws NullPointerException when data is null.
        data.getClass();

        if (from >= data.length) throw new CborException("cbor.err.truncated", 1);
        int head = data[from] & 0xFF;
        // A head of 0x19 splits into major type 0 and argument code 25, which means a two-byte
        // value follows.
        int major = head >> 5;
        int ai = head & 0x1F;
        long value;
        int pos = from + 1;
        if (ai < 24) value = ai;
        else if (ai == 24) {
            if (pos >= data.length) throw new CborException("cbor.err.truncated", 1);
            value = data[pos] & 0xFF;
            pos++;
        } else if (ai == 25) {
            // Each multi-byte form checks that its last argument byte lies inside the array before
            // reading.
            if (from + 2 >= data.length) throw new CborException("cbor.err.truncated", 1);
            value = ((data[pos] & 0xFF) << 8) | (data[from + 2] & 0xFF);
            pos += 2;
        } else if (ai == 26) {
            if (from + 4 >= data.length) throw new CborException("cbor.err.truncated", 1);
            // Masked so the four bytes read as an unsigned 32-bit value held in a long.
            value =
                    (((long) (data[pos] & 0xFF) << 24)
                            | ((long) (data[from + 2] & 0xFF) << 16)
                            | ((long) (data[from + 3] & 0xFF) << 8)
                            | ((data[from + 4] & 0xFF)))
                            & 0xFFFFFFFFL;
            pos += 4;
        } else {
            // Argument codes 27 and above are rejected, including eight-byte values and indefinite
            // lengths.
            throw new CborException("cbor.err.unsupported", 1);
        }
        switch (major) {
            case 0: // unsigned integer
                return new CborItem(pos, value);
            case 2: // byte string
                // The length must fit in an int and in the bytes left after the header, so a
                // declared length past the end throws instead of copying.
                if (value > Integer.MAX_VALUE || value > data.length - pos) {
                    throw new CborException("cbor.err.truncated", 1);
                }
                int end = pos + (int) value;
                // Returns a fresh copy of the payload together with the offset just after it.
                return new CborItem(end, Arrays.copyOfRange(data, pos, end));
            case 4: // array
                // Counts beyond int range are reported as unsupported, while counts larger than
                // the remaining bytes are reported as truncated.
                if (value > Integer.MAX_VALUE) {
                    throw new CborException("cbor.err.unsupported", 1);
                }
                // Every element takes at least one byte, so the count cannot exceed what is left.
                if (value > data.length - pos) {
                    throw new CborException("cbor.err.truncated", 1);
                }
                int count = (int) value;
                ArrayList<Object> list = new ArrayList<>(count);
                // Each element is decoded where the previous one ended, with nested arrays
                // recursing, and the returned offset is the one after the last element.
                for (int i = 0; i < count; i++) {
                    CborItem d = decodeItem(data, pos);
                    list.add(d.value);
                    pos = d.nextOffset;
                }
                return new CborItem(pos, list);
            default:
                // Major types other than 0, 2 and 4 throw.
                throw new CborException("cbor.err.unsupported", 1);
        }
    }
}
