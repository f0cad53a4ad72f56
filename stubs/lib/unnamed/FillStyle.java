// Stand-in for the renamed Compose DrawStyle Fill that only the library part of NkbScreensKt
// (drawGeometry) uses; members as called there.
package unnamed;

public final class FillStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}
