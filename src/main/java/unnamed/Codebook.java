package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The key window a Blitz blob belongs to (24 h, 4 h or 1 h); id is the byte written into the blob.
 * Its lookups are the static members of CodebookTools (tools).
 */
public enum Codebook {
    H24(24),
    H4(4),
    H1(1);

    public static final CodebookTools tools = new CodebookTools(0);
    public static final List entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final int id;

    Codebook(int id) {
        this.id = id;
    }
}
