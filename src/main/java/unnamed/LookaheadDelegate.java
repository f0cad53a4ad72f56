/*
 * Tracks the lookahead measure and placement state for one layout wrapper: its position, its
 * measured result, and a copy of its alignment lines. A result must be stored through
 * setMeasureResult before getMeasureResult, placeChildren or placement runs, otherwise an illegal
 * state is thrown. Placement goes through placeAt, which records the position and notifies the
 * node's lookahead pass when the position moved. It then places children. Density, font scale,
 * parent data and layout direction are read from the wrapper, and the parent and child delegates
 * are found through the wrapper chain.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadDelegate extends PlaceableBase implements DensityScope {

    public final Wrapper wrapper;
    public final ObserverList observers;

    /**
     * Offset from the parent delegate, starting at zero.
     */
    public long position;
    public final ScopeHolder scope;
    /**
     * Copy of the last alignment lines, kept so that a new result can be compared against them. It
     * stays null until lines are first copied.
     */
    public LinkedHashMap measureResult;
    /**
     * Last measure result; null means the delegate has not been measured yet.
     */
    public MeasureOutcome placeable;

    public LookaheadDelegate(Wrapper wrapper) {
        this.wrapper = wrapper;
        this.position = 0L;
        this.scope = new ScopeHolder(this);
        ObserverList empty = ObserverLists.EMPTY;
        this.observers = new ObserverList();
    }

    public void placeChildren() {
        getMeasureResult().placeChildren();
    }

    @Override
    public final LayoutTreeNode getLayoutNode() {
        return wrapper.layoutNode;
    }

    @Override
    public final MeasureOutcome getMeasureResult() {
        MeasureOutcome placeable = this.placeable;
        if (placeable == null) {
            throw Errors.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
        }
        return placeable;
    }

    @Override
    public final PlaceableBase getChildDelegate() {
        Wrapper next = wrapper.next;
        if (next != null) {
            return next.getLookaheadDelegate();
        } else {
            return null;
        }
    }

    @Override
    public final long getPosition() {
        return position;
    }

    @Override
    public final void replace() {
        // Places again at the stored position, with zero z-index and no layer.
        placeAt(position, 0f, null);
    }

    public final void updatePosition(long l) {
        // Notifications fire only when the position actually changes. The result is still applied
        // on every call unless placement is for alignment.
        if (!Velocities.areEqual(this.position, l)) {
            this.position = l;
            Wrapper wrapper = this.wrapper;
            LookaheadPass coordinator = wrapper.layoutNode.layoutDelegate.lookaheadPassDelegate;
            if (coordinator != null) {
                coordinator.notifyPositionChanged();
            }
            PlaceableBase.notifyPlaced(wrapper);
        }
        if (!isPlacingForAlignment) {
            applyResult(getMeasureResult());
        }
    }

    /**
     * Walks up the wrapper chain from this delegate, adding each delegate's position with
     * Velocities.add until coordinatorB is reached. Shallow delegates add nothing when skipShallow
     * is set. coordinatorB must be this delegate or one of its ancestors: reaching a wrapper with
     * no parent fails on the null check.
     */
    public final long positionIn(LookaheadDelegate coordinatorB, boolean skipShallow) {
        long result = 0;
        LookaheadDelegate currentCoordinator = this;
        boolean shouldReturnNow = currentCoordinator.equals(coordinatorB);
        while (!shouldReturnNow) {
            if (!currentCoordinator.isShallow || !skipShallow) {
                result = Velocities.add(result, currentCoordinator.position);
            }
            Wrapper next = currentCoordinator.wrapper;
            next = next.parent;
            next.getClass();
            currentCoordinator = next.getLookaheadDelegate();
            currentCoordinator.getClass();
            shouldReturnNow = currentCoordinator.equals(coordinatorB);
        }
        return result;
    }

    public static final void setMeasureResult(LookaheadDelegate delegate, MeasureOutcome placeable) {
        LinkedHashMap alignemntLines;
        if (placeable != null) {
            int width = placeable.getWidth();
            // Width goes in the high 32 bits and height in the low 32. For example, width 3 and
            // height 5 give 0x0000000300000005. A null result sets size 0.
            delegate.setSize(placeable.getHeight() & 0xffffffffL | (long) width << 32);
        } else {
            delegate.setSize(0L);
        }
        // Alignment lines are reconsidered only when a non-null result differs from the stored
        // one.
        if (!CaseInsensitiveMatcher.matches(delegate.placeable, placeable) && placeable != null) {
            Map previousLines = delegate.measureResult;
            // Lines are copied when either the old or the new set is non-empty and the two differ.
            // When both are empty, nothing is copied.
            if ((previousLines != null && !previousLines.isEmpty() || !placeable.alignmentLines().isEmpty()) && !CaseInsensitiveMatcher.matches(placeable.alignmentLines(), delegate.measureResult)) {
                // alignment lines changed: invalidate and copy the new ones
                LayoutTreeNode node = delegate.wrapper.layoutNode;
                LookaheadPass nodeCoord = node.layoutDelegate.lookaheadPassDelegate;
                // The node's lookahead pass must exist here, because a missing one fails on the
                // null check.
                nodeCoord.getClass();
                BasicSwitch alignmentLineMeta = nodeCoord.alignmentMeta;
                alignmentLineMeta.invalidate();
                alignemntLines = delegate.measureResult;
                if (alignemntLines == null) {
                    alignemntLines = new LinkedHashMap();
                    delegate.measureResult = alignemntLines;
                }
                // The map is cleared and refilled instead of replaced, so it always mirrors the
                // latest lines.
                alignemntLines.clear();
                alignemntLines.putAll(placeable.alignmentLines());
            }
        }
        delegate.placeable = placeable;
    }

    @Override
    public final float getDensity() {
        return wrapper.getDensity();
    }

    @Override
    public final float getFontScale() {
        return wrapper.getFontScale();
    }

    @Override
    public final Object getParentData() {
        return wrapper.getParentData();
    }

    @Override
    public final boolean isLookingAhead() {
        return true;
    }

    @Override
    public final void placeAt(long j, float zIndex, LayerBlock layerBlock) {
        updatePosition(j);
        // When placement is skipped, the position is still recorded but children are not placed.
        if (isPlacementSkipped) {
            return;
        }
        placeChildren();
    }

    @Override
    public final boolean hasMeasureResult() {
        return placeable != null;
    }

    @Override
    public final Coordinates getCoordinates() {
        return scope;
    }

    @Override
    public final PlaceableBase getParentDelegate() {
        Wrapper parent = wrapper.parent;
        if (parent != null) {
            return parent.getLookaheadDelegate();
        } else {
            return null;
        }
    }

    @Override
    public final Direction getLayoutDirection() {
        return wrapper.layoutNode.layoutDirection;
    }
}
