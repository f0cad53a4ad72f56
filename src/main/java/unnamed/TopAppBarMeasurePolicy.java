/*
 * Lays out a top app bar from three children found by layout id, "navigationIcon", "actionIcons"
 * and "title", and reports intrinsic sizes for the row. measure sizes the navigation and action
 * icons first and gives the title the width left between them. The height comes from the title,
 * minHeight, the vertical insets and a pixel offset read from heightPx, and placement is handed to
 * PlacementScope. Intrinsic heights take the tallest child but never less than minHeight, while
 * intrinsic widths add up the children's widths.
 */
package unnamed;

import java.util.List;

public final class TopAppBarMeasurePolicy implements MeasurePolicy {
    /**
     * Is read on every measure pass; a NaN result counts as 0.
     */
    public final HeightProvider heightPx;
    public final float minHeight;
    public final InsetPadding windowInsets;

    public TopAppBarMeasurePolicy(HeightProvider heightProvider, float f, InsetPadding windowInsets) {
        this.heightPx = heightProvider;
        this.minHeight = f;
        this.windowInsets = windowInsets;
    }

    /**
     * For example, with minHeight at 64 px and children of 24 and 40, the result is 64; with no
     * children it is still 64.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        int roundToPx = intrinsicScope.roundToPx(this.minHeight);
        Integer tallest;
        if (list.isEmpty()) {
            tallest = null;
        } else {
            tallest = ((MeasurableChild) list.get(0)).minIntrinsicHeight(i);
            int last = list.size() - 1;
            for (int index = 1; index <= last; index++) {
                Integer candidate = ((MeasurableChild) list.get(index)).minIntrinsicHeight(i);
                if (candidate.compareTo(tallest) > 0) {
                    tallest = candidate;
                }
            }
        }
        return Math.max(roundToPx, tallest != null ? tallest.intValue() : 0);
    }

    /**
     * Sums the children's minimum widths, so an empty list gives 0.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        int size = list.size();
        int total = 0;
        for (int index = 0; index < size; index++) {
            total += ((MeasurableChild) list.get(index)).minIntrinsicWidth(i);
        }
        return total;
    }

    @Override
    public final MeasureResult measure(LayoutScope measurable, List list, long j) {
        int size = list.size();

        for (int i = 0; i < size; i++) {
            MeasurableChild navigationChild = (MeasurableChild) list.get(i);
            // Each child is found by scanning the list, and only the first child with a given id
            // is used.
            if (CipherInputScreens.sameText(LayoutIdHelper.layoutIdOf(navigationChild), "navigationIcon")) {
                PackedSizeNode placeableRight = navigationChild.measure(ConstraintHelper.offsetConstraints(j, 0, 0, 0, 0, 14));
                int size2 = list.size();

                for (int i2 = 0; i2 < size2; i2++) {
                    MeasurableChild actionsChild = (MeasurableChild) list.get(i2);
                    if (CipherInputScreens.sameText(LayoutIdHelper.layoutIdOf(actionsChild), "actionIcons")) {
                        PackedSizeNode placeableRight2 = actionsChild.measure(ConstraintHelper.offsetConstraints(j, 0, 0, 0, 0, 14));
                        float endPadding = PaddingUtilsKt.endPadding(this.windowInsets, measurable.getLayoutDirection());
                        float paddingStart = PaddingUtilsKt.startPadding(this.windowInsets, measurable.getLayoutDirection());
                        // The start slot reserves at least the AppBarTokens minimum height in
                        // width, even when the navigation icon is narrower.
                        int max2 = Math.max(measurable.roundToPx(AppBarTokens.minHeight), placeableRight.width);
                        // The title width is unbounded when the bar is. Otherwise it is maxWidth
                        // less the start slot, the actions width and both horizontal paddings,
                        // floored at 0: for example, 400 − 64 − 96 − 0 − 0 = 240.
                        int length = ConstraintHelper.maxWidth(j) == Integer.MAX_VALUE ? ConstraintHelper.maxWidth(j) : Math.max(((ConstraintHelper.maxWidth(j) - max2) - placeableRight2.width) - measurable.roundToPx(endPadding) - measurable.roundToPx(paddingStart), 0);
                        int size3 = list.size();

                        for (int i3 = 0; i3 < size3; i3++) {
                            MeasurableChild titleChild = (MeasurableChild) list.get(i3);
                            if (CipherInputScreens.sameText(LayoutIdHelper.layoutIdOf(titleChild), "title")) {
                                PackedSizeNode placeableRight3 = titleChild.measure(ConstraintHelper.offsetConstraints(j, 0, length, 0, 0, 12));
                                int width = placeableRight3.getAlignmentLine(AlignmentLines.firstBaseline);
                                // A title with no first baseline reports Integer.MIN_VALUE, which
                                // is taken as 0.
                                if (width == Integer.MIN_VALUE) {
                                    width = 0;
                                }

                                float even = this.heightPx.invoke();

                                int round = Float.isNaN(even) ? 0 : Dimens.round(even);
                                int roundToPx = measurable.roundToPx(this.windowInsets.getTop());
                                int roundToPx2 = measurable.roundToPx(this.windowInsets.getBottom());
                                // Despite its name this is a height: both vertical insets plus the
                                // larger of minHeight and the title height, for example 24 + 0 +
                                // max(64, 20) = 88.
                                int widthToAdd = roundToPx + roundToPx2 + Math.max(measurable.roundToPx(this.minHeight), placeableRight3.height);
                                // With bounded height the offset is added and the sum floored at
                                // 0, so 88 with −30 gives 58 and with −200 gives 0; with unbounded
                                // height the offset is ignored.
                                int heightToAdd = ConstraintHelper.maxHeight(j) == Integer.MAX_VALUE ? widthToAdd : Math.max(round + widthToAdd, 0);
                                int insetStart2 = measurable.roundToPx(this.windowInsets.getTop());
                                int roundToPx3 = measurable.roundToPx(this.windowInsets.getBottom());
                                int endPadding2 = measurable.roundToPx(PaddingUtilsKt.endPadding(this.windowInsets, measurable.getLayoutDirection()));
                                int paddingStart2 = measurable.roundToPx(PaddingUtilsKt.startPadding(this.windowInsets, measurable.getLayoutDirection()));
                                int widthToAdd2 = ConstraintHelper.maxWidth(j);

                                // Takes the full max width, and passes the placeables, paddings,
                                // baseline, both heights and top inset plus height minus bottom
                                // inset to the placement block.
                                return measurable.layout(widthToAdd2, heightToAdd, EmptyMap.instance, new PlacementScope(placeableRight, endPadding2, (insetStart2 + heightToAdd) - roundToPx3, placeableRight3, placeableRight2, j, paddingStart2, this, width, widthToAdd));
                            }
                        }

                        // Reached when no child has id "title"; the failure helpers run and null
                        // is returned.
                        FailureReporter.fail("Collection contains no element matching the predicate.");
                        CoroutineLog.fail();
                        return null;
                    }
                }

                // Reached when no child has id "actionIcons".
                FailureReporter.fail("Collection contains no element matching the predicate.");
                CoroutineLog.fail();
                return null;
            }
        }

        // Reached when no child has id "navigationIcon".
        FailureReporter.fail("Collection contains no element matching the predicate.");
        CoroutineLog.fail();
        return null;
    }

    /**
     * Works like minIntrinsicHeight, but with each child's maximum intrinsic height.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        int roundToPx = intrinsicScope.roundToPx(this.minHeight);
        Integer tallest;
        if (list.isEmpty()) {
            tallest = null;
        } else {
            tallest = ((MeasurableChild) list.get(0)).maxIntrinsicHeight(i);
            int last = list.size() - 1;
            for (int index = 1; index <= last; index++) {
                Integer candidate = ((MeasurableChild) list.get(index)).maxIntrinsicHeight(i);
                if (candidate.compareTo(tallest) > 0) {
                    tallest = candidate;
                }
            }
        }
        return Math.max(roundToPx, tallest != null ? tallest.intValue() : 0);
    }

    /**
     * Sums the children's maximum widths, so an empty list gives 0.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        int size = list.size();
        int total = 0;
        for (int index = 0; index < size; index++) {
            total += ((MeasurableChild) list.get(index)).maxIntrinsicWidth(i);
        }
        return total;
    }
}
