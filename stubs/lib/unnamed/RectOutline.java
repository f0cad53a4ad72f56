// Stand-in for the renamed Compose Outline.Rectangle that only the library part of NkbScreensKt
// (drawGeometry) uses; members as called there.
package unnamed;

public final class RectOutline extends OutlineShape {
    public final Bounds rect;

    public RectOutline(Bounds rect) {
        this.rect = rect;
    }
}
