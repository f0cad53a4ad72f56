/*
 * Layout modifier node that measures its child at one fixed width, obtained from
 * intrinsicMeasurable through O when intrinsicSize is p61.Min and through V otherwise. Two of the
 * intrinsic queries use the same choice, and E and o pass straight through.
 */
package unnamed;

public final class IntrinsicWidthModifierNode extends yn1 implements q91 {
    public p61 intrinsicSize;
    public boolean constrainWidth;

    @Override
    public final int E(ch1 intrinsicMeasureScope, gj1 intrinsicMeasurable, int i) {
        return intrinsicMeasurable.X(i);
    }

    @Override
    public final int V(ch1 intrinsicMeasureScope, gj1 intrinsicMeasurable, int i) {
        return this.intrinsicSize == p61.Min ? intrinsicMeasurable.O(i) : intrinsicMeasurable.V(i);
    }

    @Override
    public final mj1 e(nj1 measureScope, gj1 intrinsicMeasurable, long constraints) {
        int intrinsicWidth;

        if (this.intrinsicSize == p61.Min) {
            int h = f90.h(constraints);
            intrinsicWidth = intrinsicMeasurable.O(h);
        } else {
            int h2 = f90.h(constraints);
            intrinsicWidth = intrinsicMeasurable.V(h2);
        }
        // A negative width is clamped to 0. The child then gets equal first and second bounds with
        // the last two running from 0 to Integer.MAX_VALUE, so a width of 120 gives g90.h(120,
        // 120, 0, MAX_VALUE).
        int i = intrinsicWidth >= 0 ? intrinsicWidth : 0;
        if (i < 0) {
            k41.a("width must be >= 0");
        }
        long childConstraints = g90.h(i, i, 0, Integer.MAX_VALUE);

        // When constrainWidth is set, the fixed constraints are merged with the incoming ones
        // through g90.e before the child is measured.
        if (constrainWidth) {
            childConstraints = g90.e(constraints, childConstraints);
        }

        d52 d = intrinsicMeasurable.e(childConstraints);
        int f = d.f;
        int g = d.g;

        // The layout takes the measured child's f and g as its own size.
        return measureScope.r0(f, g, kn0.f, new ln(d, 4));
    }

    @Override
    public final int h(ch1 intrinsicMeasureScope, gj1 intrinsicMeasurable, int i) {
        return this.intrinsicSize == p61.Min ? intrinsicMeasurable.O(i) : intrinsicMeasurable.V(i);
    }

    @Override
    public final int o(ch1 intrinsicMeasureScope, gj1 intrinsicMeasurable, int i) {
        return intrinsicMeasurable.f(i);
    }

}
