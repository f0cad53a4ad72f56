/*
 * Static helpers that read the four bounds of a packed constraints value through ConstraintValues
 * and rebuild a new one through ConstraintsFactory.create. noOwner is a shared named sentinel
 * symbol.
 */
package unnamed;

public abstract class ConstraintsUtils {

   public static final NamedSymbol noOwner = new NamedSymbol("NO_OWNER", 5);


   // Swaps the width and height bounds unless the orientation is horizontal.
   public static long orientConstraints(long constraints, LayoutOrientation orientation) {
      // Example: a vertical orientation with width 10..100 and height 20..200 gives width 20..200
      // and height 10..100. A horizontal orientation keeps both axes.
      LayoutOrientation horizontal = LayoutOrientation.Horizontal;
      return ConstraintsFactory.create(
            orientation == horizontal ? ConstraintValues.minWidth(constraints) : ConstraintValues.minHeight(constraints),
            orientation == horizontal ? ConstraintValues.maxWidth(constraints) : ConstraintValues.maxHeight(constraints),
            orientation == horizontal ? ConstraintValues.minHeight(constraints) : ConstraintValues.minWidth(constraints),
            orientation == horizontal ? ConstraintValues.maxHeight(constraints) : ConstraintValues.maxWidth(constraints));
   }

   /**
    * Minimum width always becomes 0, and minimum height is kept only when bit 4 of mask is set,
    * else it is also 0. Both maxima are kept. Example: width 10..100 and height 20..200 with mask
    * 0 gives 0..100 and 0..200.
    */
   public static long flipConstraints(int mask, long constraints) {
      return ConstraintsFactory.create(0, ConstraintValues.maxWidth(constraints),
            (mask & 4) != 0 ? ConstraintValues.minHeight(constraints) : 0, ConstraintValues.maxHeight(constraints));
   }

   public static final long copyConstraints(long constraints) {
      // Rebuilds the value from its own four bounds in the standard order, with no axis swapped or
      // zeroed.
      return ConstraintsFactory.create(ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(constraints),
            ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(constraints));
   }
}
