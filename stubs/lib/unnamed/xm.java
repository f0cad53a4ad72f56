// Stand-in for a renamed library Compose Arrangement.Horizontal (a = spacing, h = arrange) that the library part of
// CodebookTools implements.
package unnamed;

public interface xm {
    float a();

    void h(nj1 density, int totalWidth, int[] sizes, i91 layoutDirection, int[] outPositions);
}
