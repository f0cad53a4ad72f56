package unnamed;

// Stand-in for a renamed Compose precondition helper (throws with a message) that only the library part of AlberichActions (cases 9, 11) uses; members as called there.
public final class l41 {
    private l41() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }

    public static void e(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
