package unnamed;

// Stand-in for a renamed Compose focus helper (is a node a focus target) that only the library part of SortOrderComparator uses; members as called there.
public final class FocusHelper {
    private FocusHelper() {
    }

    public static boolean isFocusTarget(FocusNode node) {
        return false;
    }
}
