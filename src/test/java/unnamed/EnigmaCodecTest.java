/*
 * Checks that EnigmaCodec turns a PublicKeyData key into a fixed 70-byte record and back. It also
 * checks that serializeKey refuses keys the record cannot hold, and that parseKey names the field
 * a damaged record breaks. The key helper fixes the middle and right rotors, rings, key letters
 * and the other two GapFiller strings. Each test then varies only the thin and left rotor, plugs,
 * Endwalze wiring and left notches. The parse test changes single bytes in a fresh clone of one
 * good record each time.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EnigmaCodecTest {
    static final String PLUGS = "AB CD EF GH IJ KL MN OP QR ST";
    static final String ENDWALZE = "QWERTYUIOPASDFGHJKLZXCVBNM";

    static PublicKeyData key(String thin, String left, String plugs, String endwalze, String leftNotches) {
        return new PublicKeyData(thin, left, "II", "III", "AZBY", "KEYS", plugs, endwalze, new GapFiller(leftNotches, "BDFHJLN", "ACEGIKMOQ"));
    }

    /**
     * Casts to DecodeSuccess, so a key that fails to serialize makes the test throw instead of
     * returning bytes.
     */
    static byte[] bytesOf(PublicKeyData key) {
        return (byte[]) ((DecodeSuccess) EnigmaCodec.serializeKey(key)).value;
    }

    /**
     * Casts to DecodeError, so a record that parses cleanly throws here instead of yielding a
     * message.
     */
    static String parseError(byte[] bytes) {
        return ((DecodeError) EnigmaCodec.parseKey(bytes)).message;
    }

    @Test
    public void keyRoundTripsThroughSeventyBytes() {
        PublicKeyData key = key("Gamma", "VIII", PLUGS, ENDWALZE, "ACEGI");
        byte[] bytes = bytesOf(key);
        assertEquals(70, bytes.length);
        // Thin rotor id, main rotor ids, then ring letters A Z B Y.
        assertArrayEquals(new byte[]{10, 8, 2, 3, 0, 25, 1, 24}, java.util.Arrays.copyOf(bytes, 8));
        // Notch mask of the left rotor, big-endian: A C E G I = bits 0, 2, 4, 6, 8.
        assertArrayEquals(new byte[]{0, 0, 1, 0x55}, java.util.Arrays.copyOfRange(bytes, 58, 62));
        assertEquals(new DecodeSuccess(key), EnigmaCodec.parseKey(bytes));

        // Pairs given out of order are written in ascending order and read back that way.
        PublicKeyData shuffled = key("Beta", "I", "ST QR OP MN KL IJ GH EF CD AB", ENDWALZE, "ACEGI");
        // Serialization sorts the pairs, so the descending list parses back equal to the key built
        // from PLUGS. The letters inside each pair must still be in order, as the BA case below
        // shows.
        assertEquals(new DecodeSuccess(key("Beta", "I", PLUGS, ENDWALZE, "ACEGI")), EnigmaCodec.parseKey(bytesOf(shuffled)));
    }

    @Test
    public void serializeRejectsKeysTheLayoutCannotHold() {
        assertEquals(new DecodeError("codebook.err.thin"), EnigmaCodec.serializeKey(key("I", "IV", PLUGS, ENDWALZE, "ACEGI")));
        // Left rotor II repeats the fixed middle rotor II.
        assertEquals(new DecodeError("codebook.err.mainUnique"), EnigmaCodec.serializeKey(key("Beta", "II", PLUGS, ENDWALZE, "ACEGI")));
        assertEquals(new DecodeError("codebook.err.plugDuplicate"), EnigmaCodec.serializeKey(key("Beta", "I", "AB AC EF GH IJ KL MN OP QR ST", ENDWALZE, "ACEGI")));
        assertEquals(new DecodeError("codebook.err.plugsInvalid"), EnigmaCodec.serializeKey(key("Beta", "I", "AB CD", ENDWALZE, "ACEGI")));
        assertEquals(new DecodeError("cbqr2.err.plugsCanonical"), EnigmaCodec.serializeKey(key("Beta", "I", "BA CD EF GH IJ KL MN OP QR ST", ENDWALZE, "ACEGI")));
        // Replacing M by Q leaves Q twice in the wiring and M missing.
        assertEquals(new DecodeError("codebook.err.endwalze"), EnigmaCodec.serializeKey(key("Beta", "I", PLUGS, ENDWALZE.replace('M', 'Q'), "ACEGI")));
        assertEquals(new DecodeError("codebook.err.notches"), EnigmaCodec.serializeKey(key("Beta", "I", PLUGS, ENDWALZE, "ACEG")));
    }

    @Test
    public void parseReportsEachBrokenField() {
        byte[] good = bytesOf(key("Beta", "I", PLUGS, ENDWALZE, "ACEGI"));
        assertEquals("cbqr2.err.keyLength", parseError(new byte[69]));

        byte[] b = good.clone();
        b[0] = 1; // a main rotor where the thin rotor belongs
        assertEquals("cbqr2.err.rotorId", parseError(b));
        b = good.clone();
        // Sets the right rotor to II, the same as the middle rotor.
        b[3] = 2;
        assertEquals("codebook.err.mainUnique", parseError(b));
        b = good.clone();
        // Byte 9 lies past the four ring letters. Letters run from A=0 to Z=25, as the ring bytes
        // 0, 25, 1, 24 for AZBY show, so 26 is out of range.
        b[9] = 26;
        assertEquals("cbqr2.err.letter", parseError(b));
        b = good.clone();
        b[12] = 1; b[13] = 0; // "BA"
        assertEquals("cbqr2.err.plugsCanonical", parseError(b));
        b = good.clone();
        b[12] = 2; b[13] = 3; b[14] = 0; b[15] = 1; // "CD AB": not ascending
        assertEquals("cbqr2.err.plugsCanonical", parseError(b));
        b = good.clone();
        b[14] = 0; // "AD" after "AB"
        assertEquals("codebook.err.plugDuplicate", parseError(b));
        b = good.clone();
        b[40] = 26;
        assertEquals("cbqr2.err.endwalze", parseError(b));
        b = good.clone();
        b[41] = b[40]; // a letter twice: fails the final validation
        assertEquals("codebook.err.endwalze", parseError(b));
        b = good.clone();
        // Byte 58 is the most significant byte of the left mask and holds bits 24 to 31, so the
        // value 4 sets a bit beyond the 26 letter bits 0 to 25.
        b[58] = 4; // bit 26
        assertEquals("cbqr2.err.notchReserved", parseError(b));
        b = good.clone();
        // 0x15 sets bits 0, 2 and 4 while byte 60 still holds bit 8, which leaves A, C, E and I.
        b[61] = 0x15; // four notches
        assertEquals("cbqr2.err.notches", parseError(b));
    }
}
