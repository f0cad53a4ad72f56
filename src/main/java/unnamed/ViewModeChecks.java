package unnamed;

/** Rules on the screen state's values. */
public final class ViewModeChecks {
    private ViewModeChecks() {
    }

    /** A message key is four letters A to Z. */
    public static boolean isValidMessageKey(String key) {
        if (key == null || key.length() != 4) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            if (key.charAt(i) < 'A' || key.charAt(i) > 'Z') {
                return false;
            }
        }
        return true;
    }
}
