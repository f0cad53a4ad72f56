/*
 * Checks Cbor's encoder and decoder for unsigned integers, byte strings and arrays. decodeItem
 * returns a CborItem whose value holds a Long, a byte[] or a List, and whose nextOffset is the
 * index just past the item. Failures throw CborException with a message key such as
 * cbor.err.truncated.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class CborTest {

    @Test
    public void unsignedRoundTripsAcrossHeaderSizes() throws Exception {
        long[] values = {0, 23, 24, 255, 256, 65535, 65536, 4294967295L};
        // Values up to 23 fit in the first byte. 24..255 add one byte, up to 65535 two, and up to
        // 2^32 - 1 four, so 24 takes 2 bytes and 65536 takes 5.
        int[] sizes = {1, 1, 2, 2, 3, 3, 5, 5};
        for (int i = 0; i < values.length; i++) {
            byte[] encoded = Cbor.encodeUnsigned(values[i]);
            assertEquals("size of " + values[i], sizes[i], encoded.length);
            CborItem decoded = Cbor.decodeItem(encoded, 0);
            assertEquals(values[i], decoded.value);
            // nextOffset equal to the length shows the whole encoding was consumed.
            assertEquals(encoded.length, decoded.nextOffset);
        }
    }

    @Test
    public void byteStringRoundTripsAcrossHeaderSizes() throws Exception {
        int[] lengths = {0, 23, 24, 255, 256, 65535, 65536};
        int[] headers = {1, 1, 2, 2, 3, 3, 5};
        for (int i = 0; i < lengths.length; i++) {
            byte[] data = new byte[lengths[i]];
            Arrays.fill(data, (byte) 0xA5);
            byte[] encoded = Cbor.encodeByteString(data);
            // The header is the encoded length minus the data and follows the same size steps as
            // integers.
            assertEquals("header of " + lengths[i], headers[i], encoded.length - data.length);
            CborItem decoded = Cbor.decodeItem(encoded, 0);
            assertArrayEquals(data, (byte[]) decoded.value);
            assertEquals(encoded.length, decoded.nextOffset);
        }
    }

    @Test
    public void decodesArrayOfItemsFromAnOffset() throws Exception {
        byte[] item = Cbor.encodeByteString(new byte[] {1, 2, 3});
        // 70000 needs a 4-byte argument, so count is 5 bytes long.
        byte[] count = Cbor.encodeUnsigned(70000);
        byte[] data = new byte[2 + count.length + item.length];
        data[0] = 0x7F; // not part of the item
        // 0x82 is an array (major type 4) with 2 items.
        data[1] = (byte) 0x82; // array of two
        System.arraycopy(count, 0, data, 2, count.length);
        System.arraycopy(item, 0, data, 2 + count.length, item.length);
        // Decoding starts at offset 1, past the stray byte, and nextOffset is still an index into
        // the whole array.
        CborItem decoded = Cbor.decodeItem(data, 1);
        List<?> list = (List<?>) decoded.value;
        assertEquals(2, list.size());
        // Integers come back as Long.
        assertEquals(70000L, list.get(0));
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) list.get(1));
        assertEquals(data.length, decoded.nextOffset);
    }

    @Test
    public void errorsCarryTheirKeys() {
        assertEncodeFails(-1);
        assertEncodeFails(4294967296L);
        assertDecodeFails("cbor.err.truncated", new byte[0]);
        // 0x18, 0x19 and 0x1A announce 1-, 2- and 4-byte arguments, and each is cut short by one
        // byte.
        assertDecodeFails("cbor.err.truncated", new byte[] {0x18});
        assertDecodeFails("cbor.err.truncated", new byte[] {0x19, 0});
        assertDecodeFails("cbor.err.truncated", new byte[] {0x1A, 0, 0, 0});
        assertDecodeFails("cbor.err.truncated", new byte[] {0x43, 1, 2}); // 3-byte string, 2 bytes
        // A length near Integer.MAX_VALUE with one byte left must still be reported as truncated.
        assertDecodeFails("cbor.err.truncated", new byte[] {0x5A, 0x7F, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 1}); // 2^31-1 bytes
        assertDecodeFails("cbor.err.truncated", new byte[] {(byte) 0x83, 1, 2}); // 3 items, 2 bytes
        // An 8-byte argument is unsupported even when its value, 1, would fit.
        assertDecodeFails("cbor.err.unsupported", new byte[] {0x1B, 0, 0, 0, 0, 0, 0, 0, 1}); // 8-byte
        assertDecodeFails("cbor.err.unsupported", new byte[] {0x20}); // negative integer
        assertDecodeFails("cbor.err.unsupported", new byte[] {0x61, 0x41}); // text string
    }

    /**
     * encodeUnsigned must refuse -1 and 2^32 with the key cbor.err.uint.
     */
    private static void assertEncodeFails(long value) {
        try {
            Cbor.encodeUnsigned(value);
            fail("accepted " + value);
        } catch (CborException e) {
            assertEquals("cbor.err.uint", e.getMessage());
        }
    }

    private static void assertDecodeFails(String key, byte[] data) {
        try {
            Cbor.decodeItem(data, 0);
            fail("decoded " + Arrays.toString(data));
        } catch (CborException e) {
            // The input is passed as the assertion message so a failure names the bytes that
            // caused it.
            assertEquals(Arrays.toString(data), key, e.getMessage());
        }
    }
}
