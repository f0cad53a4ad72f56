// Stand-in for a renamed Compose text range (a start and an end packed into one long) that only the
// library part of Base642 (adjustSelection) uses; members as called there.
package unnamed;

public final class TextRanges {
    public static int start(long range) {
        return (int) (range >> 32);
    }
}
