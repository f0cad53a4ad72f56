// Stand-in for the Compose DrawScope that only the library parts of TabSelectionLambda (case 1, the check box drawing) and
// NkbScreensKt (drawGeometry / drawGeometryOfSize, an outline drawn with a brush or a colour) use; members as called there.
package unnamed;

public class CanvasScope {
    public float toPx(float dp) {
        return dp;
    }

    /** The packed size: width in the high 32 bits, height in the low 32 bits, as float bits. */
    public long getSize() {
        return 0L;
    }

    public void drawPath(PathWrapper path, long color, StrokeStyle style) {
    }

    /** drawRoundRect with its default mask. */
    public static void drawRoundRect(CanvasScope scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
    }

    public void drawRect(PaintBrush brush, long topLeft, long size, float alpha, FillStyle style, Object colorFilter, int blendMode) {
    }

    public void drawRoundRect(PaintBrush brush, long topLeft, long size, long cornerRadius, float alpha, FillStyle style, Object colorFilter,
                              int blendMode) {
    }

    public void drawPath(PathWrapper path, PaintBrush brush, float alpha, FillStyle style, Object colorFilter, int blendMode) {
    }

    public void drawRectColor(long color, long topLeft, long size, float alpha, int blendMode) {
    }

    public void drawRoundRectColor(long color, long topLeft, long size, long cornerRadius, FillStyle style) {
    }

    public void drawPathColor(PathWrapper path, long color, FillStyle style) {
    }
}
