package unnamed;

// Stand-in for Compose runtime's error helper that only the library part of ValueHolder uses; members as called there.
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
