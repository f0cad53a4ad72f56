/*
 * Supplies the four intrinsic size queries in terms of the single measure method. Each default
 * packs the given width or height into a constraints long, wraps the scope with its layout
 * direction, and builds an IntrinsicRequest from the incoming constraints with a Min or Max mode
 * and a Width or Height target. It then measures once and returns the matching side of the result.
 * Implementers write only measure; the min and max variants differ only in the IntrinsicMode.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends LayoutModifier {
    /**
     * The width goes into the second pack argument and the other slots are zero, so only the
     * height is left to find.
     */
    default int minIntrinsicHeight(MeasureScope measureScope, Constraints constraints, int width) {
        long constrs = ConstraintsFactory.pack(0, width, 0, 0, 13);
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        Measurable wrappedScope = new MeasureScopeWrapper(measureScope, layoutDirection);

        // The request carries the caller's constraints and is passed where measure expects its
        // Constraints.
        IntrinsicRequest request = new IntrinsicRequest(constraints, IntrinsicMode.Min, IntrinsicSize.Height, 2);
        return measure(wrappedScope, request, constrs).getHeight();
    }

    default int minIntrinsicWidth(MeasureScope measureScope, Constraints constraints, int height) {
        // The height goes into the fourth pack argument, so the query fixes height and asks for
        // width.
        long constrs = ConstraintsFactory.pack(0, 0, 0, height, 7);
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        Measurable wrappedScope = new MeasureScopeWrapper(measureScope, layoutDirection);

        IntrinsicRequest request = new IntrinsicRequest(constraints, IntrinsicMode.Min, IntrinsicSize.Width, 2);
        return measure(wrappedScope, request, constrs).getWidth();
    }

    /**
     * The one method implementers write; the scope wrapper, the request and the packed long reach
     * it from each default.
     */
    Placeable measure(Measurable measurable, Constraints constraints, long l);

    default int maxIntrinsicWidth(MeasureScope measureScope, Constraints constraints, int height) {
        long constrs = ConstraintsFactory.pack(0, 0, 0, height, 7);
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        Measurable wrappedScope = new MeasureScopeWrapper(measureScope, layoutDirection);

        IntrinsicRequest request = new IntrinsicRequest(constraints, IntrinsicMode.Max, IntrinsicSize.Width, 2);
        return measure(wrappedScope, request, constrs).getWidth();
    }

    default int maxIntrinsicHeight(MeasureScope measureScope, Constraints constraints, int width) {
        long constrs = ConstraintsFactory.pack(0, width, 0, 0, 13);
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        Measurable wrappedScope = new MeasureScopeWrapper(measureScope, layoutDirection);

        IntrinsicRequest request = new IntrinsicRequest(constraints, IntrinsicMode.Max, IntrinsicSize.Height, 2);
        return measure(wrappedScope, request, constrs).getHeight();
    }
}
