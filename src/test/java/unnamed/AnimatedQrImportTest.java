package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norlalio.alberich.codebook.EndwalzePolicy;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.zip.CRC32;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

/** C12: an animated multi-part {@code ur:bytes} QR code read frame by frame through LambdaFunction (kind 4). */
public class AnimatedQrImportTest {
    private final List<Object> passedOn = new ArrayList<>();
    private final Function1<Object, Object> onText = text -> {
        passedOn.add(text);
        return Unit.INSTANCE;
    };
    private final MutableState progress = new MutableState(0);
    private final MutableState payload = new MutableState(null);
    private final LambdaFunction scan = new LambdaFunction(onText, new UrDecodeState(), progress, payload, 4);

    private static final String[] WORDS = BytewordsCodec.WORDS.split(" ");

    /** Minimal Bytewords: first and last letter of each byte's word, CRC32 of the bytes appended big-endian. */
    private static String bytewords(byte[] body) {
        CRC32 crc = new CRC32();
        crc.update(body);
        long sum = crc.getValue();
        byte[] all = Arrays.copyOf(body, body.length + 4);
        for (int i = 0; i < 4; i++) {
            all[body.length + i] = (byte) (sum >>> (24 - 8 * i));
        }
        StringBuilder out = new StringBuilder();
        for (byte b : all) {
            String word = WORDS[b & 0xFF];
            out.append(word.charAt(0)).append(word.charAt(3));
        }
        return out.toString().toUpperCase();
    }

    /** The UR frames of a message: part n is [n, count, length, crc, XOR of the chosen fragments] in CBOR. */
    static String frame(byte[] message, long checksum, int count, long number) throws Exception {
        int fragmentLength = (message.length + count - 1) / count;
        byte[] padded = Arrays.copyOf(message, fragmentLength * count);
        byte[] fragment = new byte[fragmentLength];
        Set<?> chosen = new FragmentChooser(count, checksum).chooseFragments(number);
        for (Object index : chosen) {
            for (int i = 0; i < fragmentLength; i++) {
                fragment[i] ^= padded[(Integer) index * fragmentLength + i];
            }
        }
        ByteArrayOutputStream part = new ByteArrayOutputStream();
        part.write(0x85);
        part.write(Cbor.encodeUnsigned(number));
        part.write(Cbor.encodeUnsigned(count));
        part.write(Cbor.encodeUnsigned(message.length));
        part.write(Cbor.encodeUnsigned(checksum));
        part.write(Cbor.encodeByteString(fragment));
        return "UR:BYTES/" + number + "-" + count + "/" + bytewords(part.toByteArray());
    }

    static long crc(byte[] message) {
        CRC32 crc = new CRC32();
        crc.update(message);
        return crc.getValue();
    }

    @Test
    public void theSheetComesBackFromSimpleAndMixedPartsAndBadMessagesGiveTheirErrorKeys() throws Exception {
        String sheetText = CodebookTools.exportCodebook(CodebookTools.buildMonthSheet(2025, 6, EndwalzePolicy.Mix));
        byte[] sheet = sheetText.getBytes(StandardCharsets.UTF_8);
        byte[] message = Cbor.encodeByteString(sheet);
        long checksum = crc(message);

        // The app's own QR text goes straight on; any other text that is no UR is not taken.
        assertEquals(true, scan.invoke(sheetText));
        assertEquals(List.of(sheetText), passedOn);
        assertEquals(false, scan.invoke("hello"));

        assertEquals(false, scan.invoke(frame(message, checksum, 4, 1)));
        assertEquals(24, progress.getValue());
        scan.invoke(frame(message, checksum, 4, 1));
        assertEquals(24, progress.getValue());
        scan.invoke(frame(message, checksum, 4, 2));
        assertEquals(49, progress.getValue());
        // Parts 3 and 4 never arrive: the later, mixed parts stand in for them.
        long number = 5;
        while (payload.getValue() == null && number < 60) {
            assertEquals(false, scan.invoke(frame(message, checksum, 4, number++)));
        }
        assertArrayEquals(sheet, (byte[]) payload.getValue());
        assertEquals(100, progress.getValue());

        // A single-part UR carries the CBOR byte string whole.
        MutableState whole = new MutableState(null);
        MutableState done = new MutableState(0);
        assertEquals(false, new LambdaFunction(onText, new UrDecodeState(), done, whole, 4).invoke("ur:bytes/" + bytewords(message).toLowerCase()));
        assertArrayEquals(sheet, (byte[]) whole.getValue());
        assertEquals(100, done.getValue());

        // A message whose checksum field does not match its bytes.
        UrDecodeState state = new UrDecodeState();
        LambdaFunction checked = new LambdaFunction(onText, state, new MutableState(0), new MutableState(null), 4);
        assertEquals(false, checked.invoke(frame(message, checksum ^ 1, 2, 1)));
        assertEquals(true, checked.invoke(frame(message, checksum ^ 1, 2, 2)));
        assertEquals("mur.err.checksum", state.error);

        // A whole message that is no CBOR byte string.
        byte[] number7 = Cbor.encodeUnsigned(7);
        UrDecodeState notBytes = new UrDecodeState();
        MutableState nothing = new MutableState(null);
        LambdaFunction cbor = new LambdaFunction(onText, notBytes, new MutableState(0), nothing, 4);
        assertEquals(true, cbor.invoke(frame(number7, crc(number7), 1, 1)));
        assertEquals("ur.err.cbor", notBytes.error);
        assertNull(nothing.getValue());
        // The same as a single-part UR.
        UrDecodeState single = new UrDecodeState();
        assertEquals(true, new LambdaFunction(onText, single, new MutableState(0), new MutableState(null), 4).invoke("ur:bytes/" + bytewords(number7).toLowerCase()));
        assertEquals("ur.err.cbor", single.error);

        // A frame with a broken Bytewords checksum is dropped without an error.
        String good = frame(message, checksum, 4, 1);
        String broken = good.substring(0, good.length() - 2) + (good.endsWith("AE") ? "AO" : "AE");
        UrDecodeState dropped = new UrDecodeState();
        assertFalse((Boolean) new LambdaFunction(onText, dropped, new MutableState(0), new MutableState(null), 4).invoke(broken));
        assertNull(dropped.error);
        assertTrue(dropped.joiner.receivedIndexes.isEmpty());
    }
}
