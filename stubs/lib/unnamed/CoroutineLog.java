package unnamed;

// Stand-in for a renamed Compose warning log that only the library part of SortOrderComparator uses; members as called there.
public final class CoroutineLog {
    private CoroutineLog() {
    }

    public static void logWarning(String message) {
    }
}
