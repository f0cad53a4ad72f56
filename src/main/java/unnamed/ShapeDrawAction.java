/*
 * Draw callback that paints the layer content and then draws a brush rectangle over it. Depending
 * on clipToBounds and how the stored size compares with cropThreshold, it draws either an
 * unclipped fill, a fill clipped to an inset of the canvas, or a resized rectangle with a stroke
 * style.
 */
package unnamed;

public final class ShapeDrawAction implements UnaryFunction {
    public final boolean $clipToBounds;
    public final PaintBrush $painter;
    public final long $size;
    public final float $cropThreshold;
    public final float $lastCornerRadius;
    public final long $gradientEnd;
    public final long $gradientStart;
    public final StrokeStyle $shapeBrush;

    public ShapeDrawAction(boolean clipToBounds, SolidPaintBrush painter, long size, float cropThreshold, float lastCornerRadius, long gradientStart, long gradientEnd, StrokeStyle shapeBrush) {
        this.$clipToBounds = clipToBounds;
        this.$painter = painter;
        this.$size = size;
        this.$cropThreshold = cropThreshold;
        this.$lastCornerRadius = lastCornerRadius;
        this.$gradientStart = gradientStart;
        this.$gradientEnd = gradientEnd;
        this.$shapeBrush = shapeBrush;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object drawScope) {
        DrawingScope scope = (DrawingScope) drawScope;
        // Content is drawn first so that every rectangle below lands on top of it.
        scope.drawContent();
        CanvasScope canvasScope = scope.canvasScope;
        if (this.$clipToBounds) {
            DrawUtils.drawBrushRect(scope, this.$painter, 0L, 0L, this.$size, 0.0f, null, null, 246);
        } else {
            // The upper 32 bits of the packed size hold a float, and only this value is compared
            // with cropThreshold.
            float intBitsToFloat = Float.intBitsToFloat((int) (this.$size >> 32));
            float f = this.$cropThreshold;
            if (intBitsToFloat < f) {
                // The right and bottom clip edges are each half of the canvas's packed size minus
                // lastCornerRadius. For example, a canvas packed as 100 and 60 with radius 8 clips
                // to 8, 8, 92, 52.
                float intBitsToFloat2 = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - this.$lastCornerRadius;
                float intBitsToFloat3 = Float.intBitsToFloat((int) (canvasScope.getSize() & 4294967295L)) - this.$lastCornerRadius;
                CanvasDrawContext drawContext = canvasScope.drawContext;
                // Saves the canvas and the current size so the finally block restores both even if
                // drawing throws.
                long previousSize = drawContext.getSize();
                drawContext.getCanvas().save();
                try {
                    // Clip to the canvas bounds inset on every side before drawing.
                    ((CanvasDrawContext) ((TransformHolder) drawContext.transformHolder).drawContext).getCanvas().clipRect(this.$lastCornerRadius, this.$lastCornerRadius, intBitsToFloat2, intBitsToFloat3, 0);
                    DrawUtils.drawBrushRect(scope, this.$painter, 0L, 0L, this.$size, 0.0f, null, null, 246);
                } finally {
                    CanvasStateUtils.restore(drawContext, previousSize);
                }
            } else {
                // At or above the threshold, passes gradientStart, gradientEnd, the size from
                // SizeUtils.resize and shapeBrush in place of the zero and null arguments used
                // above.
                DrawUtils.drawBrushRect(scope, this.$painter, this.$gradientStart, this.$gradientEnd, SizeUtils.resize(f, this.$size), 0.0f, this.$shapeBrush, null, 208);
            }
        }
        return UnitResult.INSTANCE;
    }
}
