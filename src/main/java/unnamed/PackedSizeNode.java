/*
 * Base layout node holding a packed size (width in the high 32 bits, height in the low 32) and
 * packed constraints. Either setter, on a real change, re-derives the clamped width and height and
 * an offset that centres the raw size inside them. Subclasses supply measure and draw.
 */
package unnamed;

public abstract class PackedSizeNode {

   public int width;
   public int height;
   public long packedSize;
   public long packedConstraints;
   public long packedOffset;

   public PackedSizeNode() {
      this.packedSize = 0L;
      this.packedConstraints = PlaceableDefaults.DEFAULT_CONSTRAINTS;
      this.packedOffset = 0L;
   }

   /**
    * Returns the low 32 bits, which can be negative.
    */
   public int getPackedHeight() {
      return (int) (this.packedSize & 0xffffffffL);
   }

   public int getPackedWidth() {
      // The arithmetic shift keeps the sign of the high half.
      return (int) (this.packedSize >> 32);
   }

   // Clamps the packed size to the constraints and centres the content inside the clamped bounds.
   public final void updateBounds() {
      // Example: raw 120x40 with width 0..100 and height 60..200 clamps to 100x60. The offset
      // becomes x (100-120)/2 = -10 and y (60-40)/2 = 10. Integer division truncates toward zero,
      // so a difference of 5 gives 2. The y half is masked to 32 bits so a negative y does not
      // sign-extend into x.
      this.width = RangeUtils.coerceIn((int) (this.packedSize >> 32), ConstraintValues.minWidth(this.packedConstraints),
            ConstraintValues.maxWidth(this.packedConstraints));
      int height = this.height = RangeUtils.coerceIn((int) (this.packedSize & 0xffffffffL),
            ConstraintValues.minHeight(this.packedConstraints), ConstraintValues.maxHeight(this.packedConstraints));
      int width = this.width;
      long size = this.packedSize;
      this.packedOffset = (long) ((width - (int) (size >> 32)) / 2) << 32 | 0xffffffffL & (height - (int) (size & 0xffffffffL)) / 2;
   }

   /**
    * The default has no parent data, so subclasses override this to supply it.
    */
   public Object getParentData() {
      return null;
   }

   public final void setPackedSize(long size) {
      // An unchanged size skips recomputing the bounds and offset, and the same holds for
      // constraints in the setter below.
      if (!IntSizeUtils.areEqual(this.packedSize, size)) {
         this.packedSize = size;
         updateBounds();
      }
   }

   public final void setPackedConstraints(long constraints) {
      if (!ConstraintValues.areEqual(this.packedConstraints, constraints)) {
         this.packedConstraints = constraints;
         updateBounds();
      }
   }

   public abstract int measure(AlignmentKey line);

   public abstract void draw(long position, float zIndex, Action layerBlock);
}
