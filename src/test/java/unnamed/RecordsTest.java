/*
 * These tests pin the rules of several small value types. DeliveryPolicy must reject out-of-range
 * attempt counts, fill defaults by mask, copy with a mask and print its fields.
 * CompanionWriteReport must format a fixed line and compare by value. RadioPreset must match
 * readings within tolerances and describe itself in one line. RotorVisual must print every field
 * and compare and hash with a null label.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class RecordsTest {

    @Test
    public void deliveryPolicyRules() {
        // Both counts must be refused, while 3 and 5 pass elsewhere in this test; fail() runs only
        // if the constructor returns normally.
        for (int attempts : new int[] {0, 6}) {
            try {
                new DeliveryPolicy(true, attempts, true, 2000, 1500);
                fail("accepted " + attempts + " attempts");
            } catch (IllegalArgumentException e) {
                // "Failed requirement." is the message Kotlin's require gives when no message is
                // supplied.
                assertEquals("Failed requirement.", e.getMessage());
            }
        }
        // Mask bits 1 and 4 take the defaults (true) for autoRetry and resetPathOnFailure.
        DeliveryPolicy defaults = new DeliveryPolicy(5, false, false);
        assertEquals(new DeliveryPolicy(true, 3, true, 2000, 1500), defaults);
        // Mask 0 takes no defaults for the flags, so both come out false as passed, while this
        // constructor still fills attempts 3 and delays 2000 and 1500.
        assertEquals(new DeliveryPolicy(false, 3, false, 2000, 1500), new DeliveryPolicy(0, false, false));
        // copy with bit 2 keeps the attempts and delays and takes the new flags.
        DeliveryPolicy copy = DeliveryPolicy.copy(new DeliveryPolicy(true, 5, true, 100, 200), false, false, 2);
        assertEquals(new DeliveryPolicy(false, 5, false, 100, 200), copy);
        // The fields print as name=value pairs in constructor order.
        assertEquals(
                "DeliveryPolicy(autoRetry=true, maxDirectAttempts=3, resetPathOnFailure=true,"
                        + " initialDelayMs=2000, backoffMs=1500)",
                defaults.toString());
    }

    @Test
    public void companionWriteReportFormatAndIdentity() {
        // After the leading boolean, the arguments map in order to slot, frameLength, mtu,
        // payload, gattWriteStatus, companionResponse and readback; the boolean is not printed.
        CompanionWriteReport report = new CompanionWriteReport(true, 1, 20, 23, 20, 0, "OK", "match");
        assertEquals(
                "W slot=1 frameLength=20 mtu=23 payload=20 gattWriteStatus=0 companionResponse=OK readback=match",
                report.formatWithPrefix("W"));
        CompanionWriteReport same = new CompanionWriteReport(true, 1, 20, 23, 20, 0, "OK", "match");
        assertEquals(report, same);
        assertEquals(report.hashCode(), same.hashCode());
        // This report differs only in the unprinted leading boolean, yet the two are unequal, so
        // equality covers it.
        assertNotEquals(report, new CompanionWriteReport(false, 1, 20, 23, 20, 0, "OK", "match"));
        assertNotEquals(report, new CompanionWriteReport(true, 1, 20, 23, 20, 0, "OK", "differs"));
    }

    @Test
    public void radioPresetMatchesWithinTolerancesAndDescribes() {
        RadioPreset preset = new RadioPreset("eu-uk-narrow", "EU/UK (Narrow)", true, 869.618f, 62.5f, 8, 8, null, false);
        // Argument order here is frequency, spreading factor, coding rate, bandwidth, unlike the
        // constructor. A 0.0005 MHz frequency gap and a 0.02 kHz bandwidth gap pass; the 0.003 and
        // 0.1 gaps below fail.
        assertTrue(preset.matches(869.6185f, 8, 8, 62.52f));
        assertFalse(preset.matches(869.621f, 8, 8, 62.5f)); // frequency off by 0.003
        assertFalse(preset.matches(869.618f, 8, 8, 62.6f)); // bandwidth off by 0.1
        // Spreading factor and coding rate must match exactly: 7 against 8 and 5 against 8 both
        // fail.
        assertFalse(preset.matches(869.618f, 7, 8, 62.5f));
        assertFalse(preset.matches(869.618f, 8, 5, 62.5f));
        // NaN compares false against every number, so the frequency check fails.
        assertFalse(preset.matches(Float.NaN, 8, 8, 62.5f));
        // Whole values lose their ".0" (915.0 gives "915", 125.0 gives "125"), while fractions
        // such as 869.618 and 62.5 stay as written.
        assertEquals("869.618 MHz · BW 62.5 kHz · SF 8 · CR 8", preset.describe());
        assertEquals("915 MHz · BW 125 kHz · SF 9 · CR 5",
                new RadioPreset("us", "US", false, 915.0f, 125.0f, 9, 5, 2, false).describe());
    }

    @Test
    public void rotorVisualToStringNamesEveryField() {
        // The position is a char but prints without quotes.
        assertEquals("RotorVisual(label=II, text=Q, position=A)", new RotorVisual("II", "Q", 'A').toString());
    }

    @Test
    public void rotorVisualWithoutALabelComparesAndHashes() {
        RotorVisual blank = new RotorVisual(null, "Q", 'A');
        // With a null label, equals and hashCode still agree for equal values.
        assertEquals(blank, new RotorVisual(null, "Q", 'A'));
        assertEquals(blank.hashCode(), new RotorVisual(null, "Q", 'A').hashCode());
        assertFalse(blank.equals(new RotorVisual("II", "Q", 'A')));
    }
}
