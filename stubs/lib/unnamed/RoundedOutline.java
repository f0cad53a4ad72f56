// Stand-in for the renamed Compose Outline.Rounded that only the library part of NkbScreensKt
// (drawGeometry) uses; members as called there: the rounded rectangle, or its path when the corners
// differ.
package unnamed;

public final class RoundedOutline extends OutlineShape {
    public final RoundRect roundRect;
    public final PathWrapper path;

    public RoundedOutline(RoundRect roundRect, PathWrapper path) {
        this.roundRect = roundRect;
        this.path = path;
    }
}
