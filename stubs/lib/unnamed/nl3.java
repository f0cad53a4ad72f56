package unnamed;

// Stand-in for a renamed Compose interval search (block index of an item index) that only the library part of AlberichActions (case 11) uses; members as called there.
public final class nl3 {
    private nl3() {
    }

    public static int a(int index, ar1 blocks) {
        return 0;
    }
}
