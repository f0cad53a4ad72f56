// Stand-in for the renamed Compose Outline.Generic that only the library part of NkbScreensKt
// (drawGeometry) uses; members as called there.
package unnamed;

public final class GenericOutline extends OutlineShape {
    public final PathShape path;

    public GenericOutline(PathShape path) {
        this.path = path;
    }
}
