package unnamed;

// Stand-in for a renamed Compose packed-value comparison that only the library part of AlberichActions (case 9) uses; members as called there.
public final class c61 {
    private c61() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
