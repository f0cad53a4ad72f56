package unnamed;

/**
 * Key window of a mesh Blitz network: one key is valid for 24 hours, 4 hours or 1 hour. The code is
 * the number NetworkStorage keeps under "profile".
 */
public enum Profile {
    H24(24),
    H4(4),
    H1(1);

    /** What a stored code that names no window reads as; four hours is the app's default window. */
    public static final Profile DEFAULT_PROFILE = H4;

    public final int code;

    Profile(int code) {
        this.code = code;
    }

    /** The window with this code, or null when none has it. */
    public static Profile fromCode(int code) {
        for (Profile profile : values()) {
            if (profile.code == code) {
                return profile;
            }
        }
        return null;
    }
}
