// Stand-in for a renamed library Compose Arrangement.Vertical (a = spacing, l = arrange) that the library part of CodebookTools
// implements.
package unnamed;

public interface zm {
    float a();

    void l(int totalHeight, nj1 density, int[] sizes, int[] outPositions);
}
