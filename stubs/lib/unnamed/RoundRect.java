// Stand-in for the renamed Compose geometry RoundRect that only the library part of NkbScreensKt
// (drawGeometry) uses; members as called there. The corner radius packs x (high) and y (low).
package unnamed;

public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;

    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
    }

    public float width() {
        return right - left;
    }

    public float height() {
        return bottom - top;
    }
}
