/*
 * Checks month sheets and key time in CodebookTools. For each EndwalzePolicy, a generated February
 * 2024 sheet must hold one key per day that EnigmaCodec serializes and parses back. Its reflector
 * fields must match the policy, and the sheet must survive its own JSON. The slot tests follow one
 * fixed instant through each time profile, the slot end, the date rollover and local-hour display.
 * The last test checks stampUpdatedAt on networks with and without a sheet.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.norlalio.alberich.codebook.AlberichKeyTime.TimeProfile;
import com.norlalio.alberich.codebook.EndwalzePolicy;

import java.time.Instant;
import java.time.LocalDate;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.Test;

public class MonthSheetAndKeyTimeTest {
    static final long MARCH_10_2230_UTC = Instant.parse("2024-03-10T22:30:00Z").toEpochMilli();

    @Test
    public void generatedMonthSheetHasOneValidKeyPerDay() throws Exception {
        for (EndwalzePolicy policy : EndwalzePolicy.values()) {
            KeySheet sheet = CodebookTools.buildMonthSheet(2024, 2, policy);
            // Format 3 for gap-filler policies, 2 for Dora, 1 for the rest.
            assertEquals(policy.usesGapFiller() ? 3 : policy == EndwalzePolicy.Dora ? 2 : 1, sheet.formatVersion);
            // 2024 is a leap year, so February has 29 days.
            assertEquals(29, sheet.days.size());
            for (int i = 0; i < 29; i++) {
                DefaultSlot day = (DefaultSlot) sheet.days.get(i);
                assertEquals(i + 1, day.day);
                assertEquals(String.format("2024-02-%02d", i + 1), day.date);
                // Days without an Endwalze wiring and notches are checked with fixed ones.
                PublicKeyData key = new PublicKeyData(day.rotorThin, day.rotorLeft, day.rotorMiddle, day.rotorRight, day.ringCode, day.keyCode, day.plugboard,
                        policy.usesGapFiller() ? day.endwalzeWiring : CodebookToolsTest.ENDWALZE, policy.usesGapFiller() ? day.lueckenfueller : CodebookToolsTest.NOTCHES);
                DecodedValue bytes = EnigmaCodec.serializeKey(key);
                assertTrue(policy + " " + day, bytes instanceof DecodeSuccess);
                assertEquals(new DecodeSuccess(key), EnigmaCodec.parseKey((byte[]) ((DecodeSuccess) bytes).value));
                if (policy.usesGapFiller()) {
                    assertEquals("", day.reflectorId);
                    assertNull(day.reflectorD);
                } else {
                    // Without a gap filler, each day names a reflector from the policy's labels,
                    // and only reflector D carries its own wiring.
                    assertTrue(policy.labels().contains(day.reflectorId));
                    assertNull(day.endwalzeWiring);
                    assertEquals("D".equals(day.reflectorId), day.reflectorD != null);
                    if (day.reflectorD != null) {
                        String letters = day.reflectorD.replace(" ", "");
                        // Dora's D wiring spans all 26 letters; the other policies leave out B and
                        // O, which gives 24.
                        assertEquals(policy == EndwalzePolicy.Dora ? 26 : 24, letters.length());
                        assertEquals(letters.length(), letters.chars().distinct().count());
                        assertTrue(policy == EndwalzePolicy.Dora || !letters.contains("B") && !letters.contains("O"));
                    }
                }
            }
            // The sheet reads back from its own JSON as it was.
            assertEquals(sheet, ((ParsedSheet) ValidityChecker.decodeSheet(new JSONObject(ValidityChecker.encodeSheet(sheet)))).sheet);
        }
        assertEquals(31, CodebookTools.buildMonthSheet(2025, 3, EndwalzePolicy.Mix).days.size());
        // Month 13 is refused with an exception rather than an error value.
        assertThrows(IllegalArgumentException.class, () -> CodebookTools.buildMonthSheet(2024, 13, EndwalzePolicy.Historic));
    }

    @Test
    public void slotsOfEachProfileAtAKnownInstant() {
        // 22:30 UTC is 23:30 key time (UTC+1), still on March 10.
        long day = LocalDate.of(2024, 3, 10).toEpochDay();
        assertEquals(new SlotInfo(TimeProfile.DAY_24H, 2024, 3, 10, 0, 0, 24, day), CodebookTools.currentSlot(MARCH_10_2230_UTC, TimeProfile.DAY_24H));
        // 23:30 key time falls in four-hour slot 23 / 4 = 5, covering hours 20 to 24. Six such
        // slots per day give the index day × 6 + 5.
        assertEquals(new SlotInfo(TimeProfile.HOURS_4, 2024, 3, 10, 5, 20, 24, day * 6 + 5), CodebookTools.currentSlot(MARCH_10_2230_UTC, TimeProfile.HOURS_4));
        SlotInfo lastHour = CodebookTools.currentSlot(MARCH_10_2230_UTC, TimeProfile.HOUR_1);
        // One-hour slots: hour 23 of 24 per day, so the index is day × 24 + 23.
        assertEquals(new SlotInfo(TimeProfile.HOUR_1, 2024, 3, 10, 23, 23, 24, day * 24 + 23), lastHour);
        // The date key joins the date, the profile code and the slot number with slashes.
        assertEquals("2024-03-10/H1/23", CodebookTools.formatDateKey(lastHour));

        // The slot ends at midnight key time, 23:00 UTC; from there on it is March 11, slot 0.
        long end = CodebookTools.KIND_ONE.endMillis(lastHour);
        assertEquals(Instant.parse("2024-03-10T23:00:00Z").toEpochMilli(), end);
        SlotInfo next = CodebookTools.currentSlot(end, TimeProfile.HOURS_4);
        assertEquals(new SlotInfo(TimeProfile.HOURS_4, 2024, 3, 11, 0, 0, 4, (day + 1) * 6), next);
        assertEquals("2024-03-11/H4/0", CodebookTools.formatDateKey(next));
        // One millisecond more than a day before 23:00 UTC on 10 March is 23:59:59.999 key time on
        // 9 March, the last instant of that day.
        assertEquals(new SlotInfo(TimeProfile.DAY_24H, 2024, 3, 9, 0, 0, 24, day - 1), CodebookTools.currentSlot(end - 86400001L, TimeProfile.DAY_24H));

        // Key time runs one hour ahead of UTC across the year's end too.
        assertEquals(new DateTimeParts(2025, 1, 1, 0), CodebookTools.toDateParts(Instant.parse("2024-12-31T23:30:00Z").toEpochMilli()));
        // 2023 has no 29 February.
        assertThrows(IllegalArgumentException.class, () -> CodebookTools.toEpochMillis(CodebookTools.KIND_ONE, 2023, 2, 29, 0));

        // formatLocalHours shows key-time hours in the default zone. Under UTC, slot 1 covers key
        // hours 04 to 08 and so reads 03–07.
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
            assertEquals("03–07", CodebookTools.formatLocalHours(CodebookTools.makeSlot(TimeProfile.HOURS_4, 2024, 3, 10, 1)));
        } finally {
            // Restoring the zone keeps the change from leaking into other tests.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void stampUpdatedAtDropsSheetsAndTimebooks() {
        KeySheet sheet = CodebookToolsTest.sheet(3, "", null);
        KeyNetwork withSheet = CodebookTools.createSheet("Alpha", sheet, 4, 0);
        KeyNetwork without = CodebookTools.createSheet("Beta", null, 1, 2);
        // The entry with a sheet comes back as a new object without its sheet, with selected day 1
        // and its name kept. The entry without a sheet is returned as the very same object.
        List stamped = CodebookTools.stampUpdatedAt(List.of(withSheet, without));
        KeyNetwork wiped = (KeyNetwork) stamped.get(0);
        assertNull(wiped.sheet);
        assertEquals(1, wiped.selectedDay);
        assertEquals("Alpha", wiped.name);
        assertSame(without, stamped.get(1));
    }
}
