package unnamed;

import java.util.Arrays;
import java.util.Locale;
import java.util.zip.CRC32;

/**
 * Bytewords in the minimal style a {@code ur:} QR code carries: each byte is two letters, the first and last
 * letter of its word in the 256-word Bytewords list, and the last four bytes are the CRC32 of the others,
 * big-endian.
 */
public final class BytewordsCodec {
    /** The 256 Bytewords; word i stands for byte i. */
    public static final String WORDS = "able acid also apex aqua arch atom aunt away axis back bald barn belt beta bias "
            + "blue body brag brew bulb buzz calm cash cats chef city claw code cola cook cost crux curl cusp cyan "
            + "dark data days deli dice diet door down draw drop drum dull duty each easy echo edge epic even exam "
            + "exit eyes fact fair fern figs film fish fizz flap flew flux foxy free frog fuel fund gala game gear "
            + "gems gift girl glow good gray grim guru gush gyro half hang hard hawk heat help high hill holy hope "
            + "horn huts iced idea idle inch inky into iris iron item jade jazz join jolt jowl judo jugs jump junk "
            + "jury keep keno kept keys kick kiln king kite kiwi knob lamb lava lazy leaf legs liar limp lion list "
            + "logo loud love luau luck lung main many math maze memo menu meow mild mint miss monk nail navy need "
            + "news next noon note numb obey oboe omit onyx open oval owls paid part peck play plus poem pool pose "
            + "puff puma purr quad quiz race ramp real redo rich road rock roof ruby ruin runs rust safe saga scar "
            + "sets silk skew slot soap solo song stub surf swan taco task taxi tent tied time tiny toil tomb toys "
            + "trip tuna twin ugly undo unit urge user vast very veto vial vibe view visa void vows wall wand warm "
            + "wasp wave waxy webs what when whiz wolf work yank yawn yell yoga yurt zaps zero zest zinc zone zoom";

    /** Byte value for each two-letter minimal code, indexed by (first - 'a') * 26 + (last - 'a'); -1 for none. */
    public static final short[] wordTable = new short[26 * 26];

    static {
        Arrays.fill(wordTable, (short) -1);
        String[] words = WORDS.split(" ");
        for (int value = 0; value < words.length; value++) {
            String word = words[value];
            wordTable[(word.charAt(0) - 'a') * 26 + (word.charAt(3) - 'a')] = (short) value;
        }
    }

    private BytewordsCodec() {
    }

    /**
     * The bytes of a minimal-style Bytewords text (either case); throws IllegalArgumentException with the key
     * "ur.err.bytewords" for an odd length, a letter pair that is no word or a text shorter than its checksum,
     * and "ur.err.checksum" when the CRC32 does not match.
     */
    public static byte[] decode(String text) {
        String letters = text.trim().toLowerCase(Locale.ROOT);
        if (letters.length() % 2 != 0) {
            throw new IllegalArgumentException("ur.err.bytewords");
        }
        byte[] all = new byte[letters.length() / 2];
        for (int i = 0; i < all.length; i++) {
            int first = letters.charAt(2 * i) - 'a';
            int last = letters.charAt(2 * i + 1) - 'a';
            short value = first < 0 || first >= 26 || last < 0 || last >= 26 ? -1 : wordTable[first * 26 + last];
            if (value < 0) {
                throw new IllegalArgumentException("ur.err.bytewords");
            }
            all[i] = (byte) value;
        }
        if (all.length < 5) {
            throw new IllegalArgumentException("ur.err.bytewords");
        }
        byte[] body = Arrays.copyOf(all, all.length - 4);
        CRC32 crc = new CRC32();
        crc.update(body);
        long expected = ((all[all.length - 4] & 0xFFL) << 24) | ((all[all.length - 3] & 0xFFL) << 16)
                | ((all[all.length - 2] & 0xFFL) << 8) | (all[all.length - 1] & 0xFFL);
        if (crc.getValue() != expected) {
            throw new IllegalArgumentException("ur.err.checksum");
        }
        return body;
    }
}
