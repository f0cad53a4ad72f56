/*
 * Margin layout parameters that add gravity and spacing integers. The four constructors mirror
 * those of ViewGroup.MarginLayoutParams.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightedLayoutParams extends ViewGroup.MarginLayoutParams {

   public int spacing;
   public int gravity;


   public WeightedLayoutParams(WeightedLayoutParams source) {

      // Copies the source's margins through the superclass, and then its gravity.
      super((ViewGroup.MarginLayoutParams) source);
      this.gravity = 0;
      this.gravity = source.gravity;
   }

   public WeightedLayoutParams(ViewGroup.LayoutParams source) {

      super(source);
      // A plain LayoutParams source carries no gravity, so gravity is left at 0.
      this.gravity = 0;
   }

   public WeightedLayoutParams(int width, int height) {

      super(width, height);
   }

   public WeightedLayoutParams(Context context, AttributeSet attrs) {

      // Only attributes the superclass understands are read from XML, leaving gravity and spacing
      // at their default of 0.
      super(context, attrs);
   }
}
