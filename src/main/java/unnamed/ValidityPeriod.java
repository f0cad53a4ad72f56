package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The key window of a Blitz network and its blobs (24 h, 4 h or 1 h); id is the byte written into a blob
 * and the number NetworkStorage keeps under "profile".
 * Its lookups are the static members of CodebookTools (tools).
 */
public enum ValidityPeriod {
    H24(24),
    H4(4),
    H1(1);

    public static final CodebookTools tools = new CodebookTools(0);
    /** What a stored id that names no period reads as; four hours is the app's default window. */
    public static final ValidityPeriod DEFAULT_PROFILE = H4;
    public static final List entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final int id;

    ValidityPeriod(int id) {
        this.id = id;
    }
}
