// Stand-in for a renamed Compose TextRange packing that only the library part of ViewHelper uses; members as called there.
package unnamed;

public final class Ranges {
    private Ranges() {
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
