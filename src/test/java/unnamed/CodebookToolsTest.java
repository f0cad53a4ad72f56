/*
 * Exercises CodebookTools: sheet export, the legacy-row upgrade, the network-list helpers, the
 * network JSON round trip and key subtraction. readQrText undoes an export: it checks and strips
 * the ALBERICH-CBQR1|gzip| prefix, Base64-decodes, gunzips and parses the result as JSON. decoded
 * then passes that JSON to ValidityChecker.decodeSheet. The shared fixtures build one April 2025
 * sheet whose format version and reflector fields vary per test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.norlalio.alberich.codebook.AlberichKeyTime;
import com.norlalio.alberich.codebook.EndwalzePolicy;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class CodebookToolsTest {
    /**
     * Holds each of the 26 letters once.
     */
    static final String ENDWALZE = "QWERTYUIOPASDFGHJKLZXCVBNM";
    static final GapFiller NOTCHES = new GapFiller("ACEGI", "BDFHJLN", "ACEGIKMOQ");
    static final PublicKeyData KEY = new PublicKeyData("Beta", "I", "II", "III", "AAAA", "ABCD", "AB CD EF GH IJ KL MN OP QR ST", ENDWALZE, NOTCHES);

    static KeySheet sheet(int formatVersion, String reflectorId, String reflectorD) {
        // Day 3 is filled in fully, while day 4 has an empty plug string and nulls for the last
        // three fields.
        return new KeySheet(formatVersion, 2025, 4, EndwalzePolicy.Mix, "ALB", List.of(
                new DefaultSlot(3, null, reflectorId, "Beta", "I", "II", "III", "AAAA", "ABCD", "AB CD EF", reflectorD, ENDWALZE, NOTCHES),
                new DefaultSlot(4, null, reflectorId, "Gamma", "IV", "V", "VI", "BBBB", "WXYZ", "", null, null, null)));
    }

    static JSONObject readQrText(String text) throws Exception {
        assertTrue(text.startsWith("ALBERICH-CBQR1|gzip|"));
        byte[] zipped = Base64.getDecoder().decode(text.substring("ALBERICH-CBQR1|gzip|".length()));
        return new JSONObject(new String(new GZIPInputStream(new ByteArrayInputStream(zipped)).readAllBytes(), StandardCharsets.UTF_8));
    }

    static KeySheet decoded(JSONObject json) {
        // The cast fails if decodeSheet returned a ParseFailure instead of a ParsedSheet.
        return ((ParsedSheet) ValidityChecker.decodeSheet(json)).sheet;
    }

    @Test
    public void sheetExportReadsBackFromItsQrText() throws Exception {
        // Format 3 goes as compact rows: thin rotor as B/G, plugs without spaces, empty gap filler "//".
        KeySheet compact = sheet(3, "", null);
        JSONObject json = readQrText(CodebookTools.exportCodebook(compact));
        // The row has ten fields: day, thin rotor, three rotors, the two four-letter groups, empty
        // plugs, two empty fields and "//".
        assertEquals("4|G|IV|V|VI|BBBB|WXYZ|||//", json.getJSONArray("days").getString(1));
        // The compact row form must decode back to a sheet equal to the one exported.
        assertEquals(compact, decoded(json));

        // Older formats go as day objects and keep reflector and UKW-D wiring.
        KeySheet objects = sheet(2, "D", "AZ BY");
        assertEquals(objects, decoded(readQrText(CodebookTools.exportCodebook(objects))));
        // The file name is built from the year and the zero-padded month.
        assertEquals("alberich-codebook-2025-04-qr.png", CodebookTools.fileNameFor(objects));
    }

    @Test
    public void legacyRowsAreExpandedWhereTheyCanBe() throws Exception {
        // The first row's field 0 is "x", not a number; its plugs "ABCD" have no spaces and its
        // gap filler is "A/B". The second row has too few fields to expand.
        JSONObject json = new JSONObject().put("days", new JSONArray().put("x|B|I|II|III|AAAA|ABCD|ABCD||A/B").put("short|row"));
        CodebookTools.upgradeLegacyDays(json);
        JSONObject day = json.getJSONArray("days").getJSONObject(0);
        assertEquals(1, day.getInt("day")); // no number in field 0: position in the list
        assertEquals("Beta", day.getString("rotorThin"));
        // Plugs without spaces are split back into pairs.
        assertEquals("AB CD", day.getString("plugboard"));
        // The "A/B" gap filler yields an empty right field here.
        assertEquals("", day.getJSONObject("lueckenfueller").getString("right"));
        assertEquals("short|row", json.getJSONArray("days").getString(1));
        // Because the short row stays a string, decodeSheet rejects the upgraded JSON with
        // codebook.err.json even once year and month are set.
        assertEquals("codebook.err.json", ((ParseFailure) ValidityChecker.decodeSheet(json.put("year", 2025).put("month", 4))).message);
    }

    @Test
    public void networkListHelpersKeepOtherNetworksAndValidDays() {
        KeySheet sheet = sheet(3, "", null);
        // The name is trimmed and inner whitespace collapsed. Day 4 is kept because it is on the
        // sheet.
        KeyNetwork alpha = CodebookTools.createSheet("  Alpha \t Net ", sheet, 4, 0);
        assertEquals("Alpha Net", alpha.name);
        assertEquals(4, alpha.selectedDay);
        // A blank name becomes "My network". With flags 2 | 4 the result has no sheet and its day
        // falls back to 1.
        KeyNetwork blank = CodebookTools.createSheet(" ", sheet, 4, 2 | 4);
        assertEquals("My network", blank.name);
        assertNull(blank.sheet);
        assertEquals(1, blank.selectedDay);
        // normalizeName caps a name at 40 characters.
        assertEquals(40, CodebookTools.normalizeName("x".repeat(50)).length());

        CodebookRequest timebook = new CodebookRequest("ALB3_TIMEBOOK_V1", 2025, 4, AlberichKeyTime.TimeProfile.DAY_24H, "UTC+1", "ALB", List.of(), "fp", false);
        // The copy sets source "import", a timebook and one sparse epoch, which the update below
        // is checked against.
        KeyNetwork withSource = KeyNetwork.copy(blank, null, null, 1, "import", "", timebook, new ArrayList(List.of(new SparseEpoch("s", "f", KEY, "BLITZ_RECEIVED", 5L, "p"))), 2 | 4 | 8 | 32);
        List list = List.of(alpha, withSource);
        // Day 9 is not on the sheet: the sheet's first day; a null source keeps "import"; a null timebook clears it.
        List updated = CodebookTools.updateSheets(list, withSource.id, sheet, 9, null, null);
        // Networks other than the target come back as the same objects, not copies.
        assertSame(alpha, updated.get(0));
        KeyNetwork changed = (KeyNetwork) updated.get(1);
        assertEquals(sheet, changed.sheet);
        // Day 9 is missing, so the sheet's first day, 3, is chosen.
        assertEquals(3, changed.selectedDay);
        assertEquals("import", changed.source);
        assertNull(changed.timebook);
        assertEquals(withSource.sparseEpochs, changed.sparseEpochs);
        assertEquals(withSource.name, changed.name);
        // Even with a timebook passed in, mask 32 leaves the updated network's timebook null.
        assertNull(((KeyNetwork) CodebookTools.updateSheetsWithDefaults(list, withSource.id, sheet, 4, timebook, 32).get(1)).timebook);
    }

    @Test
    public void networksReadBackFromTheirJson() throws Exception {
        DaySchedule day = new DaySchedule(1, "2025-04-01", List.of(new KeySlot(0, "full", KEY)));
        CodebookRequest timebook = new CodebookRequest("ALB3_TIMEBOOK_V1", 2025, 4, AlberichKeyTime.TimeProfile.DAY_24H, "UTC+1", "ALB", List.of(day), "", false);
        List epochs = List.of(new SparseEpoch("2025-04-01/H24/0", "f", KEY, "LOCAL", 5L, "p"));
        KeyNetwork network = new KeyNetwork("id-1", "Alpha", sheet(2, "B", null), 4, "codebook", "2025-04-01T00:00:00.000Z", timebook, true, epochs);
        // The network goes out through sheetsToJson and comes back through parseSheet on the first
        // array element.
        KeyNetwork read = CodebookTools.parseSheet(new JSONArray(CodebookTools.sheetsToJson(List.of(network))).getJSONObject(0));
        // A blank fingerprint is filled in from the content.
        assertEquals(KeyNetwork.copy(network, null, null, 0, null, null, CodebookRequest.withFingerprint(timebook, CodebookUtils.fingerprintOf(timebook)), null, 2 | 4 | 8 | 16 | 32 | 128 | 256), read);

        // A timebook day without all its slots is dropped, and modernV3 then defaults to false.
        CodebookRequest partial = new CodebookRequest("ALB3_TIMEBOOK_V1", 2025, 4, AlberichKeyTime.TimeProfile.HOURS_4, "UTC+1", "ALB", List.of(day), "fp", false);
        // HOURS_4 expects six slots per day but the day has one, so the timebook is dropped. The
        // blank name becomes "My network", and day 7 falls back to 1 with no sheet.
        KeyNetwork partialRead = CodebookTools.parseSheet(new JSONArray(CodebookTools.sheetsToJson(List.of(new KeyNetwork("id-2", "", null, 7, "", "", partial, false, List.of())))).getJSONObject(0));
        assertNull(partialRead.timebook);
        assertFalse(partialRead.modernV3);
        assertEquals("My network", partialRead.name);
        assertEquals(1, partialRead.selectedDay);
    }

    @Test
    public void subtractKeysOnlyForAStrictSubset() {
        KeyMaterial source = new KeyMaterial(Set.of(1, 2, 3), new byte[]{0x5A});
        // Keys {1, 2} are a strict subset of {1, 2, 3}, so they are removed and the bytes XORed:
        // 0x5A ^ 0x0F = 0x55.
        KeyMaterial result = CodebookTools.subtractKeys(source, new KeyMaterial(Set.of(1, 2), new byte[]{0x0F}));
        assertEquals(Set.of(3), result.keys);
        assertEquals(0x55, result.bytes[0]);
        // An equal key set is not a strict subset, so the source itself is returned unchanged.
        assertSame(source, CodebookTools.subtractKeys(source, new KeyMaterial(Set.of(1, 2, 3), new byte[]{0x0F})));
        // A key set outside the source is not a subset either, so again the same object comes
        // back.
        assertSame(source, CodebookTools.subtractKeys(source, new KeyMaterial(Set.of(4), new byte[]{0x0F})));
    }
}
