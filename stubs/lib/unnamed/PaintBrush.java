// Stand-in for the renamed Compose graphics Brush that only the library part of NkbScreensKt
// (drawGeometry) passes on to CanvasScope.
package unnamed;

public interface PaintBrush {
}
