/*
 * Converts between bytes and a 64-symbol text form using shared encode and decode tables, and
 * separately moves a selection's bounds to the cursor position. encode packs each three bytes into
 * 24 bits and emits four 6-bit table symbols, with two or three symbols for a trailing one or two
 * bytes and no filler after them. decode reverses this after trimming and checking the whole
 * string, and returns null for any bad character or impossible length. adjustSelection finds the
 * cursor rect for the start of the edited range and maps its corner through the given geometry. It
 * stores the result only if the selection is still its owner's current one.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class Base642 {
    public static void adjustSelection(
            EditorValue editorValue,
            LayoutParams layout,
            TextLayout layoutResult,
            PointMapper geometry,
            Selection content,
            boolean ltr,
            OffsetMapper transforms) {
        // Does nothing at all when ltr is false, so no bounds are updated.
        if (!ltr) return;
        // The start of the range is converted to an offset in the transformed text before the
        // layout is queried.
        int i = transforms.transformedOffset(TextRanges.start(editorValue.range));
        String emptyText = AtlasLayout.emptyText;
        FloatRect rectF;
        // An offset inside the text uses its own cursor rect, and an offset at or past the end
        // steps back one character: with text length 5 and i = 5, the rect of offset 4 is used.
        if (i < layoutResult.input.text.value.length()) {
            rectF = layoutResult.cursorRect(i);
        } else if (i != 0) {
            i--;
            rectF = layoutResult.cursorRect(i);
        } else {
            // With empty text and offset 0 there is no character to measure, so a rect one unit
            // wide at the origin is built, its height taken from the default text size for the
            // layout's style, density and resolver.
            long size = AtlasLayout.defaultTextSize(layout.style, layout.density, layout.resolver);
            rectF = new FloatRect(0.0F, 0.0F, 1.0F, (int) (size & 0xffffffffL));
        }
        // Points and sizes travel as two float bit patterns packed into one long
        float top = rectF.top;
        float left = rectF.left;
        // The top-left corner is packed with x in the high 32 bits and y in the low 32 bits,
        // mapped, then unpacked into x and y.
        long mapped = geometry.mapPoint(
                (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
        float x = Float.intBitsToFloat((int) (mapped >> 32));
        float y = Float.intBitsToFloat((int) (mapped & 0xffffffffL));
        long xBits = Float.floatToRawIntBits(x);
        // Repacks the mapped point in the same x-high, y-low order that rectOf receives as its
        // offset.
        long offset = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
        // Width and height come from the unmapped rect, so only the position goes through the
        // mapping, not the size.
        float width = rectF.right - left;
        float height = rectF.bottom - top;
        FloatRect rectF2 = Geometry.rectOf(
                offset,
                (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
        // The bounds are written only when the selection passed in is still the owner's current
        // one, so a selection that has been replaced leaves the stored bounds alone.
        if (Intrinsics.areEqual((Selection) content.owner.current.get(), content)) {
            content.bounds.update(rectF2);
        }
    }

    public static byte[] decode(byte[] base64) {
        // Throws NullPointerException at once when the input is null.
        base64.getClass();
        String text = new String(base64, Charsets.UTF_8);
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Trims both ends: the front index moves past blank characters until it meets one that is
        // not blank, then the back index moves inward the same way. A character counts as blank
        // when its code is 32 or below.
        while (start <= end) {
            char charAt = text.charAt(!startFound ? start : end);
            boolean isBlank = Intrinsics.compare(charAt, 32) <= 0 || charAt == 0;
            if (startFound) {
                if (!isBlank) {
                    break;
                }
                end--;
            } else if (isBlank) {
                start++;
            } else {
                startFound = true;
            }
        }
        String trimmed = text.subSequence(start, end + 1).toString();
        if (!StringsKt.startsWith(trimmed, "", false)) {
            return null;
        }
        char[] encodeTable = Base64Tables.encodeTable;
        String cleaned = StringsKt.removePrefix(trimmed, "");
        int[] decodeTable = Base64Tables.decodeTable;
        // Every character must be ASCII and have a non-negative table entry, otherwise the whole
        // decode returns null before any output is written.
        for (int index = 0; index < cleaned.length(); index++) {
            char c = cleaned.charAt(index);
            if (c > '\u007f' || decodeTable[c] < 0) return null;
        }
        int length = cleaned.length();
        // Four symbols carry three bytes, so 6 symbols give capacity 4: one full group of 3 bytes
        // plus 1 byte from the 2-symbol tail.
        int capacity = (length * 3) / 4;
        byte[] out = new byte[capacity];
        int inPos = 0;
        int outPos = 0;
        // Each full group of four 6-bit values forms 24 bits, which are split into three bytes
        // from the top down.
        while (true) {
            int next = inPos + 4;
            if (next > length) {
                break;
            }
            int bits = decodeTable[cleaned.charAt(inPos)] << 18
                    | decodeTable[cleaned.charAt(inPos + 1)] << 12
                    | decodeTable[cleaned.charAt(inPos + 2)] << 6
                    | decodeTable[cleaned.charAt(inPos + 3)];
            out[outPos] = (byte) (bits >> 16);
            out[outPos + 1] = (byte) (bits >> 8);
            out[outPos + 2] = (byte) bits;
            outPos += 3;
            inPos = next;
        }
        int remaining = length - inPos;
        // A single leftover symbol holds only 6 bits, less than one byte, so the input is
        // rejected.
        if (remaining == 1) {
            return null;
        }
        // Two leftover symbols give 12 bits, whose top 8 make one byte, and three give 18 bits,
        // whose top 16 make two bytes.
        if (remaining == 2) {
            out[outPos] = (byte) ((decodeTable[cleaned.charAt(inPos)] << 18
                    | decodeTable[cleaned.charAt(inPos + 1)] << 12) >> 16);
            outPos++;
        } else if (remaining == 3) {
            int bits = decodeTable[cleaned.charAt(inPos)] << 18
                    | decodeTable[cleaned.charAt(inPos + 1)] << 12
                    | decodeTable[cleaned.charAt(inPos + 2)] << 6;
            out[outPos] = (byte) (bits >> 16);
            out[outPos + 1] = (byte) (bits >> 8);
            outPos += 2;
        }
        // The array is shortened only when fewer bytes were written than the estimate.
        return outPos == capacity ? out : Arrays.copyOf(out, outPos);
    }


    public static String encode(byte[] base64) {
        char[] table = Base64Tables.encodeTable;
        // Sized to the exact symbol count: 4 bytes give (16 + 2) / 3 = 6, one group of four plus
        // two tail symbols.
        StringBuilder sb = new StringBuilder(((base64.length * 4) + 2) / 3);
        int length = base64.length;
        int i = 0;
        // Masking with 255 keeps negative bytes from sign-extending into the packed 24-bit value.
        while (i + 2 < length) {
            int bits = (base64[i] & 255) << 16
                    | (base64[i + 1] & 255) << 8
                    | base64[i + 2] & 255;
            sb.append(table[bits >> 18 & 63]);
            sb.append(table[bits >> 12 & 63]);
            sb.append(table[bits >> 6 & 63]);
            sb.append(table[bits & 63]);
            i += 3;
        }
        int remaining = length - i;
        // One trailing byte gives 8 bits spread over two symbols, and two trailing bytes give 16
        // bits over three symbols. No filler symbols follow.
        if (remaining == 1) {
            int bits = (base64[i] & 255) << 16;
            sb.append(table[bits >> 18 & 63]);
            sb.append(table[bits >> 12 & 63]);
        } else if (remaining == 2) {
            int bits = (base64[i] & 255) << 16 | (base64[i + 1] & 255) << 8;
            sb.append(table[bits >> 18 & 63]);
            sb.append(table[bits >> 12 & 63]);
            sb.append(table[bits >> 6 & 63]);
        }
        String str = "";
        return str + sb.toString();
    }
}
