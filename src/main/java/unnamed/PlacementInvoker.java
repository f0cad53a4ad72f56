/*
 * Placement step that places a contiguous range of children, from startIndex up to but not
 * including endIndex. Each child receives its entry from childIndices and an offset equal to a
 * base offset plus the value its size calculator returns. The calculator comes from the child's
 * TransitionState payload, or from the policy's defaultCalculator when the payload has none.
 */
package unnamed;

public final class PlacementInvoker implements Action
{
    public final PackedSizeNode[] children;
    public final int[] baseOffsets;
    public final int offsetIndex;
    public final LayoutPolicy policy;
    public final int measureMode;
    public final LayoutDirection density;
    public final int startIndex;
    public final int[] childIndices;
    public final int endIndex;
    public PlacementInvoker(final int[] baseOffsets, final int offsetIndex, final int startIndex, final int endIndex, final PackedSizeNode[] children, final LayoutPolicy policy, final int measureMode, final LayoutDirection density, final int[] childIndices) {
        super();
        this.baseOffsets = baseOffsets;
        this.offsetIndex = offsetIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.children = children;
        this.policy = policy;
        this.measureMode = measureMode;
        this.density = density;
        this.childIndices = childIndices;
    }
    @Override
    public final Object invoke(final Object o) {
        final PlaceableBase placeableBase = (PlaceableBase)o;
        final int[] baseOffsets = this.baseOffsets;
        int index;
        // baseOffsets is optional; null means a base of 0. Example: baseOffsets[offsetIndex] = 12
        // with a calculator result of 5 places the child at 17.
        if (baseOffsets != null) {
            index = baseOffsets[this.offsetIndex];
        }
        else {
            index = 0;
        }
        int startIndex = this.startIndex;
        while (startIndex < this.endIndex) {
            final PackedSizeNode packedSizeNode = this.children[startIndex];
            final Object payload = packedSizeNode.getPayload();
            final TransitionState transitionState = payload instanceof TransitionState ? ((TransitionState)payload) : null;
            final SizeCalculator calculator = (transitionState != null) ? transitionState.calculator : null;
            SizeCalculator defaultCalculator = calculator;
            if (calculator == null) {
                defaultCalculator = this.policy.defaultCalculator;
            }
            // childIndices is indexed relative to startIndex, so it needs at least endIndex -
            // startIndex entries; childIndices[0] belongs to child startIndex.
            PlaceableBase.placeWithOffset(placeableBase, packedSizeNode, this.childIndices[startIndex - this.startIndex], index + defaultCalculator.measure(this.measureMode, packedSizeNode.getPackedHeight(), this.density));
            ++startIndex;
        }
        return UnitResult.VALUE;
    }
}
