// Stand-in for the renamed Compose DrawScope that only the library part of NkbScreensKt (the outline
// drawing helpers drawGeometry / drawGeometryOfSize) uses; members as called there. Offsets, sizes and
// radii are two float bit patterns packed into one long (x or width high, y or height low).
package unnamed;

public interface DrawingScope {
    void drawRect(PaintBrush brush, long topLeft, long size, float alpha, FillStyle style, Object colorFilter, int blendMode);

    void drawRoundRect(PaintBrush brush, long topLeft, long size, long cornerRadius, float alpha, FillStyle style, Object colorFilter,
                       int blendMode);

    void drawPath(PathShape path, PaintBrush brush, float alpha, FillStyle style, Object colorFilter, int blendMode);

    void drawRectColor(long color, long topLeft, long size, float alpha, int blendMode);

    void drawRoundRectColor(long color, long topLeft, long size, long cornerRadius, FillStyle style);

    void drawPathColor(PathShape path, long color, FillStyle style);
}
