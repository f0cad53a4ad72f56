package unnamed;

/** What a key sheet copied as plain text needs to show. */
public final class TextFlags {
    private TextFlags() {
    }

    /** The sheet has UKW-D days (reflector D with a wiring), whose wiring gets a line of its own. */
    public static boolean reversed(KeySheet sheet) {
        for (Object day : sheet.days) {
            DefaultSlot slot = (DefaultSlot) day;
            if ("D".equals(slot.reflectorId) && slot.reflectorD != null && !slot.reflectorD.isBlank()) {
                return true;
            }
        }
        return false;
    }

    /** The sheet sets an Endwalze instead of a reflector, so the second column is headed as the Endwalze. */
    public static boolean flipped(KeySheet sheet) {
        return sheet.endwalzePolicy != null && sheet.endwalzePolicy.usesGapFiller();
    }
}
