/*
 * Checks Base642 against java.util.Base64 without padding, then checks the decoder's rules. The
 * decoder trims blanks only at the ends and rejects padding, leftover characters and non-ASCII
 * input by returning null.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class Base642Test {

    @Test
    public void encodeDecodeRoundTrip() {
        assertEquals("TWFu", Base642.encode("Man".getBytes(UTF_8)));
        assertEquals("TWE", Base642.encode("Ma".getBytes(UTF_8))); // no padding
        byte[] blob = new byte[95]; // a type-1 key blob is 95 bytes
        // The product wraps modulo 256 when cast to byte: i = 0 gives 250, i = 1 gives 287, which
        // becomes 31. The blob therefore covers many byte values.
        for (int i = 0; i < blob.length; i++) blob[i] = (byte) (i * 37 + 250);
        // Lengths 0, 19, 38, 57, 76 and 95 give remainders 0, 1, 2, 0, 1, 2.
        for (int length = 0; length <= blob.length; length += 19) { // remainders 0, 1, 2 of 3
            byte[] data = java.util.Arrays.copyOf(blob, length);
            String text = Base642.encode(data);
            assertEquals(java.util.Base64.getEncoder().withoutPadding().encodeToString(data), text);
            assertArrayEquals(data, Base642.decode(text.getBytes(UTF_8)));
        }
    }

    @Test
    public void decodeTrimsBlanksAtTheEndsOnly() {
        // Space, tab and newline in front, and CR, LF and NUL behind, are all trimmed, so NUL
        // counts as a blank.
        assertArrayEquals("Man".getBytes(UTF_8), Base642.decode(" \t\nTWFu\r\n\0".getBytes(UTF_8)));
        // Input made only of blanks decodes to an empty array, not null.
        assertArrayEquals(new byte[0], Base642.decode("  \n ".getBytes(UTF_8)));
        assertNull(Base642.decode("TW Fu".getBytes(UTF_8))); // inner blank
        assertNull(Base642.decode("TWE=".getBytes(UTF_8))); // padding is not in the alphabet
        // A lone fifth character carries 6 bits, fewer than a byte. Two characters, as in "TWE",
        // are the least that make one byte.
        assertNull(Base642.decode("TWFuT".getBytes(UTF_8))); // one char left over
        assertNull(Base642.decode("TWFü".getBytes(UTF_8))); // non-ASCII
    }
}
