// Stand-in for a renamed library Compose arrangement helper (b = place the sizes one after another, optionally reversed) that
// only the library part of CodebookTools calls.
package unnamed;

public final class bl3 {
    public static void b(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            int index = reverseInput ? sizes.length - 1 - i : i;
            outPositions[index] = position;
            position += sizes[index];
        }
    }
}
