package unnamed;

import java.util.ArrayList;

import kotlin.text.StringsKt;

/** Text rows of a key sheet copied as plain text. */
public final class RotorFormatter {
    private RotorFormatter() {
    }

    /**
     * The row of one day. The rotor order is the thin rotor (when there is one) and the left, middle and right
     * rotors; the date "yyyy-mm-dd" is shown as "dd.mm."; withReflectorD (the sheet has UKW-D days) puts the
     * day's UKW-D wiring in the label when its reflector is D.
     */
    public static RotorRow formatRotor(DefaultSlot slot, boolean withReflectorD) {
        ArrayList<String> rotors = new ArrayList<>();
        for (String rotor : new String[] {slot.rotorThin, slot.rotorLeft, slot.rotorMiddle, slot.rotorRight}) {
            if (rotor != null && !StringsKt.isBlank(rotor)) {
                rotors.add(rotor);
            }
        }
        String reflector = slot.reflectorId == null ? "" : slot.reflectorId;
        String date = slot.date;
        String shortDate = date != null && date.length() == 10 ? date.substring(8, 10) + "." + date.substring(5, 7) + "." : "";
        String wiring = slot.reflectorD == null ? "" : slot.reflectorD;
        String label = withReflectorD && reflector.equals("D") ? wiring : "";
        return new RotorRow(String.valueOf(slot.day), reflector, StringsKt.isBlank(reflector), String.join(" ", rotors),
                nonNull(slot.ringCode), nonNull(slot.keyCode), shortDate, nonNull(slot.plugboard), label, slot.day);
    }

    /** The text padded with spaces at the end to the width; longer text is kept whole. */
    public static String pad(int width, String text) {
        return StringsKt.padEnd(text == null ? "" : text, width, ' ');
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
