// Stand-in for the renamed Compose Outline.Generic that only the library part of NkbScreensKt
// (drawGeometry) uses; members as called there.
package unnamed;

public final class GenericOutline extends OutlineShape {
    public final PathWrapper path;

    public GenericOutline(PathWrapper path) {
        this.path = path;
    }
}
