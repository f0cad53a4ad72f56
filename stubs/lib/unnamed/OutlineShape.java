// Stand-in for the renamed Compose Outline (a shape's outline: rectangle, rounded rectangle or
// generic path) that only the library part of NkbScreensKt (drawGeometry) uses.
package unnamed;

public abstract class OutlineShape {
}
