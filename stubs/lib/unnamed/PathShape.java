// Stand-in for the renamed Compose graphics Path that only the library part of NkbScreensKt
// (drawGeometry) passes on to DrawingScope.
package unnamed;

public interface PathShape {
}
