package unnamed;

// Stand-in for renamed library log/error reporters that only library parts use: SortOrderComparator's Compose
// warning log (logWarning) and DelegatingLambda's error reporter (report, case 1); members as called there.
public final class CoroutineLog {
    private CoroutineLog() {
    }

    public static void logWarning(String message) {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
