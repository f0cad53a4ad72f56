/*
 * Builds a ShapeOutline from a size, a layout direction and a density.
 */
package unnamed;

public interface ValueFactory {
   ShapeOutline create(long size, LayoutDirection layoutDirection, Density density);
}
