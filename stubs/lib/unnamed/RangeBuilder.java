package unnamed;

import java.util.List;

// Stand-in for a renamed library page builder that only the library part of AlberichActions (case 19) uses; members as called there.
public final class RangeBuilder {
    private RangeBuilder() {
    }

    public static List build(EntrySource source, Object from, int base, Object to) {
        return List.of();
    }
}
