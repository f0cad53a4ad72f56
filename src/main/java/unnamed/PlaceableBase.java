/*
 * Places child nodes at packed integer offsets, with x in the high 32 bits and y in the low 32
 * bits. Each placement helper first copies the placeable's lookahead flag to the node through
 * prepareForPlacement. It then draws the node at the given offset plus the node's own
 * packedOffset. The RTL variants mirror x against the placeable's width when the layout direction
 * is not Ltr and the width is non-zero.
 */
package unnamed;

public abstract class PlaceableBase implements PixelDensity {
    public boolean isLookingAhead;

    public abstract HorizontalDirection layoutDirection();

    public abstract int width();

    public static final void prepareForPlacement(PlaceableBase placeableBase, PackedSizeNode packedSizeNode) {
        placeableBase.getClass();
        // Only nodes implementing LookaheadAware receive the flag; other nodes are placed
        // unchanged.
        if (packedSizeNode instanceof LookaheadAware) {
            ((LookaheadAware) packedSizeNode).setLookingAhead(placeableBase.isLookingAhead);
        }
    }

    public static void placeWithOffset(PlaceableBase placeableBase, PackedSizeNode packedSizeNode, int i, int i2) {
        placeableBase.getClass();
        prepareForPlacement(placeableBase, packedSizeNode);
        // Masking y stops a negative y from sign-extending into the x half; x 5 and y -1 pack to
        // (5 << 32) | 0xFFFFFFFF.
        packedSizeNode.draw(IntOffsets.plus(i2 & 4294967295L | (long) i << 32, packedSizeNode.packedOffset), 0.0f, null);
    }

    public static void placeWithOffsetPacked(PlaceableBase placeableBase, PackedSizeNode packedSizeNode, long j) {
        placeableBase.getClass();
        prepareForPlacement(placeableBase, packedSizeNode);
        packedSizeNode.draw(IntOffsets.plus(j, packedSizeNode.packedOffset), 0.0f, null);
    }

    public static void placeWithRtlOffset(PlaceableBase placeableBase, PackedSizeNode packedSizeNode, int i, int i2) {
        long offset = ((long) i << 32) | (i2 & 4294967295L);
        // Mirror the x position for right-to-left layouts
        if (placeableBase.layoutDirection() != HorizontalDirection.Ltr && placeableBase.width() != 0) {
            // The new x is width minus node width minus old x, with y kept; width 100, node width
            // 30 and x 10 give x 60.
            long mirrored = (long) (placeableBase.width() - packedSizeNode.width - (int) (offset >> 32)) << 32 | (int) (offset & 4294967295L) & 4294967295L;
            prepareForPlacement(placeableBase, packedSizeNode);
            packedSizeNode.draw(IntOffsets.plus(mirrored, packedSizeNode.packedOffset), 0.0f, null);
            return;
        }
        prepareForPlacement(placeableBase, packedSizeNode);
        packedSizeNode.draw(IntOffsets.plus(offset, packedSizeNode.packedOffset), 0.0f, null);
    }

    public static void placeWithRtlOffsetAndLayer$default(PlaceableBase placeableBase, PackedSizeNode packedSizeNode, int i, int i2, Action action, int i3) {
        // Bit 8 of the mask means no layer action was supplied, so the default layer is used.
        if ((i3 & 8) != 0) {
            int marker = PlacementDefaults.initMarker;
            action = LayerBlocks.DEFAULT_LAYER;
        }
        Action action2 = action;
        long offset = ((long) i << 32) | (i2 & 4294967295L);
        // Mirror the x position for right-to-left layouts
        if (placeableBase.layoutDirection() != HorizontalDirection.Ltr && placeableBase.width() != 0) {
            long mirrored = (long) (placeableBase.width() - packedSizeNode.width - (int) (offset >> 32)) << 32 | (int) (offset & 4294967295L) & 4294967295L;
            prepareForPlacement(placeableBase, packedSizeNode);
            packedSizeNode.draw(IntOffsets.plus(mirrored, packedSizeNode.packedOffset), 0.0f, action2);
            return;
        }
        prepareForPlacement(placeableBase, packedSizeNode);
        packedSizeNode.draw(IntOffsets.plus(offset, packedSizeNode.packedOffset), 0.0f, action2);
    }

    public static void placeWithOffsetAndLayer(PlaceableBase placeableBase, PackedSizeNode packedSizeNode, int i, int i2, Action action) {
        placeableBase.getClass();
        prepareForPlacement(placeableBase, packedSizeNode);
        packedSizeNode.draw(IntOffsets.plus((4294967295L & i2) | ((long) i << 32), packedSizeNode.packedOffset), 0.0f, action);
    }

    public float alignmentPosition(AlignmentKey key) {
        // NaN is returned for every key unless a subclass overrides this.
        return Float.NaN;
    }
}
