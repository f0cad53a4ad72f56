package unnamed;

// Stand-in for androidx.collection's argument-check helper that only the library part of ValueHolder uses; members as called there.
public final class Errors {
    private Errors() {
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
