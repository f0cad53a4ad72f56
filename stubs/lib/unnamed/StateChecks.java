package unnamed;

// Stand-in for Compose runtime's precondition helper that only the library part of ValueHolder uses; members as called there.
public final class StateChecks {
    private StateChecks() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
