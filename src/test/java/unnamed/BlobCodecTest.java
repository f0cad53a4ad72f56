/*
 * Round-trips the three profile-code kinds through BlobCodec.encode and BlobCodec.parse and pins
 * their sizes at 95, 15 and 25 bytes. parse returns a Pair: first holds the decoded code and
 * second a ProfileCodeError. The error helper asserts first is null and returns second. Corrupted
 * copies of one full blob pin each error, and encode must throw IllegalArgumentException for
 * values outside the layout.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import kotlin.Pair;
import org.junit.Test;

public class BlobCodecTest {
    /**
     * Eight bytes is the key length the basic encoding keeps.
     */
    static final byte[] KEY = {1, 2, 3, 4, 5, 6, 7, 8};

    static byte[] payload() {
        // Seventy bytes is the payload length the full encoding takes; 69 is refused below.
        byte[] payload = new byte[70];
        Arrays.fill(payload, (byte) 0x5A);
        return payload;
    }

    static ProfileCodeError error(byte[] blob) {
        Pair parsed = BlobCodec.parse(blob);
        assertNull(parsed.getFirst());
        return (ProfileCodeError) parsed.getSecond();
    }

    @Test
    public void eachBlobTypeRoundTrips() {
        // Counter and slot at the top of their unsigned ranges survive the signed casts.
        byte[] full = BlobCodec.encode(new FullProfileCode(KEY, ValidityPeriod.H4, 4294967295L, 65535, payload(), null));
        // 4294967295 is 2^32 - 1 and 65535 is 2^16 - 1, the largest counter and slot.
        assertEquals(95, full.length);
        FullProfileCode fullCode = (FullProfileCode) BlobCodec.parse(full).getFirst();
        assertArrayEquals(KEY, fullCode.key);
        assertEquals(ValidityPeriod.H4, fullCode.codebook);
        assertEquals(4294967295L, fullCode.counter);
        assertEquals(65535, fullCode.slot);
        assertArrayEquals(payload(), fullCode.payload);
        // The code was built with a null fingerprint, yet the parsed one carries
        // fingerprint(payload). So the fingerprint comes from the payload, not from the input.
        assertArrayEquals(BlobCodec.fingerprint(payload()), fullCode.fingerprint);

        // A longer key is cut to its first 8 bytes.
        byte[] basic = BlobCodec.encode(new BasicProfileCode(3000000000L, ValidityPeriod.H24, new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9}));
        assertEquals(15, basic.length);
        BasicProfileCode basicCode = (BasicProfileCode) BlobCodec.parse(basic).getFirst();
        // 3000000000 is above Integer.MAX_VALUE (2147483647), so the counter has to be read back
        // unsigned.
        assertEquals(3000000000L, basicCode.counter);
        assertEquals(ValidityPeriod.H24, basicCode.codebook);
        // Only the first 8 of the 9 key bytes come back, equal to KEY.
        assertArrayEquals(KEY, basicCode.key);

        byte[] digest = BlobCodec.encode(new DigestProfileCode(KEY, ValidityPeriod.H1, 7, 2, KEY));
        // The digest code's 8-byte payload makes the blob 25 bytes.
        assertEquals(25, digest.length);
        DigestProfileCode digestCode = (DigestProfileCode) BlobCodec.parse(digest).getFirst();
        assertEquals(ValidityPeriod.H1, digestCode.codebook);
        assertEquals(7, digestCode.counter);
        assertEquals(2, digestCode.slot);
        assertArrayEquals(KEY, digestCode.payload);
    }

    @Test
    public void parseNamesWhatIsWrong() {
        byte[] full = BlobCodec.encode(new FullProfileCode(KEY, ValidityPeriod.H24, 1, 1, payload(), null));
        assertEquals(ProfileCodeError.TRUNCATED, error(new byte[]{1}));
        // One byte short counts as TRUNCATED, one byte long as BAD_LENGTH.
        assertEquals(ProfileCodeError.TRUNCATED, error(Arrays.copyOf(full, 94)));
        assertEquals(ProfileCodeError.BAD_LENGTH, error(Arrays.copyOf(full, 96)));
        byte[] b = full.clone();
        // Byte 0 holds the version and byte 1 the type.
        b[0] = 2;
        assertEquals(ProfileCodeError.UNKNOWN_VERSION, error(b));
        b = full.clone();
        b[1] = 4;
        assertEquals(ProfileCodeError.BAD_TYPE, error(b));
        b = full.clone();
        b[10] = 5; // no window has code 5
        assertEquals(ProfileCodeError.BAD_PROFILE, error(b));
        b = full.clone();
        // Byte 30 falls inside the payload.
        b[30] ^= 1; // payload changed, fingerprint not
        assertEquals(ProfileCodeError.BAD_FINGERPRINT, error(b));
        // copyOf pads the 15-byte basic blob with a zero to 16. A blob longer than its type allows
        // fails for every type, not only the full one.
        assertEquals(ProfileCodeError.BAD_LENGTH, error(Arrays.copyOf(BlobCodec.encode(new BasicProfileCode(1, ValidityPeriod.H4, KEY)), 16)));
    }

    @Test
    public void encodeRefusesValuesTheLayoutCannotHold() {
        // The payload is one byte short of 70.
        assertThrows(IllegalArgumentException.class, () -> BlobCodec.encode(new FullProfileCode(KEY, ValidityPeriod.H4, 1, 1, new byte[69], null)));
        // 65536 is 2^16, one past the largest slot.
        assertThrows(IllegalArgumentException.class, () -> BlobCodec.encode(new FullProfileCode(KEY, ValidityPeriod.H4, 1, 65536, payload(), null)));
        // 4294967296 is 2^32, one past the largest counter. A 7-byte key is refused, while a
        // longer key is cut.
        assertThrows(IllegalArgumentException.class, () -> BlobCodec.encode(new BasicProfileCode(4294967296L, ValidityPeriod.H4, KEY)));
        assertThrows(IllegalArgumentException.class, () -> BlobCodec.encode(new BasicProfileCode(1, ValidityPeriod.H4, new byte[7])));
        // A negative counter is refused for the digest kind too.
        assertThrows(IllegalArgumentException.class, () -> BlobCodec.encode(new DigestProfileCode(KEY, ValidityPeriod.H4, -1, 0, KEY)));
    }
}
