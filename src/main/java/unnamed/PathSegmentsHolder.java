/*
 * Passes a corner size and y-start adjustments straight to SegmentsHolderBase.
 */
package unnamed;

public final class PathSegmentsHolder extends SegmentsHolderBase {
    public PathSegmentsHolder(DialogBuilderBase cornerSize, SegmentAdjustment[] yStartAdjustments) {
        super(cornerSize, yStartAdjustments);
    }
}
