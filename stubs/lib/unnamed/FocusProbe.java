package unnamed;

// Stand-in for a renamed Compose focus helper (the focus modifier of a node) that only the library part of SortOrderComparator uses; members as called there.
public final class FocusProbe {
    private FocusProbe() {
    }

    public static FocusModifier findModifier(FocusNode node) {
        return null;
    }
}
