// Stand-in for a renamed Compose UI MeasureScope that only the library part of TripleArgFunction (a layout
// measure lambda) uses; members as called there (toPx = roundToPx, layout).
package unnamed;

public interface PaperDescriptor {
    int toPx(float dp);

    Object layout(int width, int height, Object alignmentLines, Object placementBlock);
}
