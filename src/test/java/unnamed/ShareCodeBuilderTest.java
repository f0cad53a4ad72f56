/*
 * These tests fix the share code as a CRC32 checksum of a canonical sheet text. entry and sheet
 * build rows and sheets in which only the position, the first day value, the note and the version
 * vary. codeOf recomputes the code without ShareCodeBuilder, so the builder is checked against
 * exact expected text for versions 3 and 2. The tests then show that row order does not matter,
 * that changed values do, and that an absent or empty sheet gives an empty code.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.CRC32;
import org.junit.Test;

public class ShareCodeBuilderTest {
    /**
     * Every row gets kind "K", legacy note "old" and meta ("p", null, "t"), so the expected texts
     * can show how each version writes these.
     */
    private static SheetEntry entry(int position, String monday, String note) {
        return new SheetEntry(position, "K", monday, "b", "c", "d", "e", "f", "g", note, "old",
                new EntryMeta("p", null, "t"));
    }

    private static Sheet sheet(int version, SheetEntry... entries) {
        return new Sheet(new ArrayList<>(Arrays.asList(entries)), version, new SheetLabel("Week 12"), 2, 7, null);
    }

    /** The code as the comments describe it: CRC32 of the text in seven base-26 letters, "ABCD DEFG". */
    private static String codeOf(String text) {
        // The text is hashed as UTF-8 bytes.
        CRC32 crc = new CRC32();
        crc.update(text.getBytes(StandardCharsets.UTF_8));
        long value = crc.getValue();
        // Seven base-26 letters cover 26^7 = 8,031,810,176 values, more than the largest CRC32
        // value of 4,294,967,295, so every checksum fits; small values get leading 'A's.
        char[] letters = new char[7];
        for (int i = 6; i >= 0; i--) {
            // Filling from index 6 down puts the lowest digit last: 27 = 1·26 + 1 gives "AAAAABB".
            letters[i] = (char) ('A' + value % 26);
            value /= 26;
        }
        String code = new String(letters);
        // substring(3) repeats the letter at index 3, so "AAAAABB" becomes "AAAA AABB", nine
        // characters.
        return code.substring(0, 4) + " " + code.substring(3);
    }

    @Test
    public void shareCodeIsTheChecksumOfTheSheetText() {
        // The expected text lists rows by position although they are passed as 2 then 1. Kind is
        // written as PERM, the legacy note is left out, the null note is empty, and the null
        // middle meta field is empty between p and t.
        String v3 = "ALBTW1\n3\n2\n7\nWeek 12\nALB\n"
                + "1|PERM|a|b|c|d|e|f|g|n1|p||t\n"
                + "2|PERM|x|b|c|d|e|f|g||p||t\n";
        assertEquals(codeOf(v3), ShareCodeBuilder.buildShareCode(sheet(3, entry(2, "x", null), entry(1, "a", "n1"))));
        // Before version 3: no plan-code line, rows carry kind and legacyNote.
        String v2 = "ALBTW1\n2\n2\n7\nWeek 12\n1|K|a|b|c|d|e|f|g|old\n";
        assertEquals(codeOf(v2), ShareCodeBuilder.buildShareCode(sheet(2, entry(1, "a", "n1"))));
    }

    @Test
    public void codeIgnoresRowOrderButFollowsEveryValue() {
        // Only the row order differs between these two sheets.
        String code = ShareCodeBuilder.buildShareCode(sheet(3, entry(1, "a", "n"), entry(2, "b", "n")));
        assertEquals(code, ShareCodeBuilder.buildShareCode(sheet(3, entry(2, "b", "n"), entry(1, "a", "n"))));
        // A changed day value or a changed note must each change the code.
        assertNotEquals(code, ShareCodeBuilder.buildShareCode(sheet(3, entry(1, "a", "n"), entry(2, "c", "n"))));
        assertNotEquals(code, ShareCodeBuilder.buildShareCode(sheet(3, entry(1, "a", "n"), entry(2, "b", "m"))));
        // An absent sheet and a sheet without rows both give an empty string, not a checksum of
        // the header alone.
        assertEquals("", ShareCodeBuilder.buildShareCode(null));
        assertEquals("", ShareCodeBuilder.buildShareCode(sheet(3)));
    }
}
