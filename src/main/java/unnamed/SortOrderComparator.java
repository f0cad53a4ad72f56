/*
 * A single Comparator whose kind selects one of several orderings over unrelated element types. It
 * can order focus modifiers by depth, focus nodes by their place in the focus tree, bounds by
 * rectangle edges, pairs by their rectangle's vertical edges, items and entries by key or id, key
 * material by first key, and dependency keys by name then version. Each branch casts both
 * arguments to its own type, so a comparator must only be given elements of the type its kind
 * expects. The static instances cover kinds 0 to 4 and 11; any other kind needs the public
 * constructor.
 */
package unnamed;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SortOrderComparator implements Comparator {
    /**
     * DEPTH_ORDER puts deeper modifiers first; kind 9 gives the reverse, shallower first.
     */
    public static final SortOrderComparator DEPTH_ORDER = new SortOrderComparator(2);
    public static final SortOrderComparator FOCUS_ORDER = new SortOrderComparator(0);
    public static final SortOrderComparator BOUNDS_X_ASC = new SortOrderComparator(1);
    /**
     * Kind 3 orders first by right edge, descending, then by top and bottom.
     */
    public static final SortOrderComparator BOUNDS_Y_DESC = new SortOrderComparator(3);
    public static final SortOrderComparator BOUNDS_PAIR = new SortOrderComparator(4);
    /**
     * KEY_ORDER uses 11, which has no case of its own and so reaches the default DependencyKey
     * branch, as does any kind outside 0 to 10.
     */
    public static final SortOrderComparator KEY_ORDER = new SortOrderComparator(11);
    /**
     * Fixed at construction; it selects the switch branch in compare on every call.
     */
    public final int kind;

    public SortOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        int chooserResult;
        switch (kind) {
            case 2:
                FocusModifier leftModifier = (FocusModifier) left;
                FocusModifier rightModifier = (FocusModifier) right;
                // The arguments are swapped so that greater depth sorts first: depth 3 against
                // depth 1 gives -1. Equal depths fall back to hashCode, and equal hash codes still
                // give 0.
                chooserResult = Intrinsics.compare(rightModifier.depth, leftModifier.depth);
                return chooserResult != 0 ? chooserResult : Intrinsics.compare(leftModifier.hashCode(), rightModifier.hashCode());
            case 0:
                FocusNode leftNode = (FocusNode) left;
                FocusNode rightNode = (FocusNode) right;
                // Focus targets sort before non-targets and two non-targets compare as 0. Two
                // targets are ordered by the tree position of the FocusModifier each resolves to.
                boolean leftTarget = FocusHelper.isFocusTarget(leftNode);
                chooserResult = 0;
                if (leftTarget && FocusHelper.isFocusTarget(rightNode)) {
                    FocusModifier leftAnchor = FocusProbe.findModifier(leftNode);
                    FocusModifier rightAnchor = FocusProbe.findModifier(rightNode);
                    // If both nodes resolve to the same modifier, including both null, the result
                    // stays 0.
                    if (!Intrinsics.areEqual(leftAnchor, rightAnchor)) {
                        // Build both ancestor chains root-first, then compare at the first point where they diverge
                        Object[] leftChain = new FocusModifier[16];
                        int leftChainSize = 0;
                        // Each ancestor is inserted at index 0 after the rest shift right, so when
                        // parent() returns null the root sits at index 0 and the nearest modifier
                        // is last. Capacity doubles when full: the 17th entry grows 16 slots to
                        // 32.
                        while (leftAnchor != null) {
                            int requiredSize = leftChainSize + 1;
                            if (leftChain.length < requiredSize) {
                                int oldSize = leftChain.length;
                                int newSize = Math.max(requiredSize, oldSize * 2);
                                Object[] newArray = new Object[newSize];
                                System.arraycopy(leftChain, 0, newArray, 0, oldSize);
                                leftChain = newArray;
                            }
                            if (leftChainSize != 0) {
                                System.arraycopy(leftChain, 0, leftChain, 1, leftChainSize + 0);
                            }

                            leftChain[0] = leftAnchor;
                            leftChainSize++;
                            leftAnchor = leftAnchor.parent();
                        }
                        Object[] rightChain = new FocusModifier[16];
                        int rightChainSize = 0;
                        while (rightAnchor != null) {
                            int requiredSize = rightChainSize + 1;
                            if (rightChain.length < requiredSize) {
                                int oldSize = rightChain.length;
                                int newSize = Math.max(requiredSize, oldSize * 2);
                                Object[] newArray = new Object[newSize];
                                System.arraycopy(rightChain, 0, newArray, 0, oldSize);
                                rightChain = newArray;
                            }
                            if (rightChainSize != 0) {
                                System.arraycopy(rightChain, 0, rightChain, 1, rightChainSize + 0);
                            }

                            rightChain[0] = rightAnchor;
                            rightChainSize++;
                            rightAnchor = rightAnchor.parent();
                        }
                        // Only positions present in both chains are compared. For left R, A, B and
                        // right R, C, index 0 matches and index 1 compares A.childIndex() with
                        // C.childIndex().
                        int indexCheck = Math.min(leftChainSize - 1, rightChainSize - 1);
                        if (indexCheck >= 0) {
                            int commonAnchorIndex = 0;
                            while (true) {
                                if (!Intrinsics.areEqual(leftChain[commonAnchorIndex], rightChain[commonAnchorIndex])) {
                                    FocusModifier leftAnchorNode = (FocusModifier) leftChain[commonAnchorIndex];
                                    FocusModifier rightAnchorNode = (FocusModifier) rightChain[commonAnchorIndex];
                                    int leftChildIndex = leftAnchorNode.childIndex();
                                    int rightChildIndex = rightAnchorNode.childIndex();
                                    return Intrinsics.compare(
                                        leftChildIndex,
                                        rightChildIndex
                                    );
                                }

                                // Reaching the end of the shorter chain with no difference, as
                                // when one modifier is an ancestor of the other, exits the loop. A
                                // warning is then logged and the result stays 0.
                                if (commonAnchorIndex == indexCheck) {
                                    break;
                                }
                                commonAnchorIndex++;
                            }
                        }
                        String warningMessage = "Could not find a common ancestor between the two FocusModifiers.";
                        CoroutineLog.logWarning(warningMessage);
                    }
                } else if (FocusHelper.isFocusTarget(leftNode)) {
                    // Only the left node is a focus target, so it sorts first.
                    chooserResult = -1;
                } else if (FocusHelper.isFocusTarget(rightNode)) {
                    chooserResult = 1;
                }
                return chooserResult;
            case 1:
                BoundsNode leftBounds = (BoundsNode) left;
                BoundsNode rightBounds = (BoundsNode) right;
                FloatRect leftRect = leftBounds.bounds();
                FloatRect rightRect = rightBounds.bounds();
                // Sorts ascending on left, then top, then bottom, then right. Float.compare places NaN after
                // every number and -0.0 before 0.0.
                chooserResult = Float.compare(leftRect.left, rightRect.left);
                // Ties fall through to the next edge: with both lefts 0 and tops 2 and 5, the
                // result is -1 from top.
                if (chooserResult == 0) {
                    chooserResult = Float.compare(leftRect.top, rightRect.top);
                    if (chooserResult == 0) {
                        chooserResult = Float.compare(leftRect.bottom, rightRect.bottom);
                        if (chooserResult == 0) {
                            chooserResult = Float.compare(leftRect.right, rightRect.right);
                        }
                    }
                }
                return chooserResult;
            case 3:
                BoundsNode leftBoundsNode = (BoundsNode) left;
                BoundsNode rightBoundsNode = (BoundsNode) right;
                FloatRect leftRectBounds = leftBoundsNode.bounds();
                FloatRect rightRectBounds = rightBoundsNode.bounds();
                // right is descending because the arguments are swapped. top and bottom are ascending, and left
                // is descending again.
                chooserResult = Float.compare(rightRectBounds.right, leftRectBounds.right);
                if (chooserResult == 0) {
                    chooserResult = Float.compare(leftRectBounds.top, rightRectBounds.top);
                    if (chooserResult == 0) {
                        chooserResult = Float.compare(leftRectBounds.bottom, rightRectBounds.bottom);
                        if (chooserResult == 0) {
                            // Left is compared only when right, top and bottom all tie, with the
                            // larger left first.
                            chooserResult = Float.compare(rightRectBounds.left, leftRectBounds.left);
                        }
                    }
                }
                return chooserResult;
            case 4:
                // Only the second component, cast to FloatRect, is read, so the first component
                // never affects the order.
                Pair leftPair = (Pair) left;
                Pair rightPair = (Pair) right;
                // Only top and then bottom are compared. Pairs equal on both compare as 0.
                chooserResult = Float.compare(((FloatRect) leftPair.getSecond()).top, ((FloatRect) rightPair.getSecond()).top);
                return chooserResult == 0 ? Float.compare(((FloatRect) leftPair.getSecond()).bottom, ((FloatRect) rightPair.getSecond()).bottom) : chooserResult;
            case 5:
                Item leftItem = (Item) left;
                Item rightItem = (Item) right;
                // compareValues needs Comparable keys and puts a null key before any non-null one.
                return ComparisonsKt.compareValues(leftItem.key, rightItem.key);
            case 6:
                // Kind 6 orders Item by key exactly as kind 5 does.
                Item leftMergedItem = (Item) left;
                Item rightMergedItem = (Item) right;
                return ComparisonsKt.compareValues(leftMergedItem.key, rightMergedItem.key);
            case 7:
                // Kinds 7 and 8 both order IdEntry by id with the same null-first rule.
                IdEntry leftDefaultSlot = (IdEntry) left;
                IdEntry rightDefaultSlot = (IdEntry) right;
                return ComparisonsKt.compareValues(leftDefaultSlot.id, rightDefaultSlot.id);
            case 8:
                IdEntry leftIdSlot = (IdEntry) left;
                IdEntry rightIdSlot = (IdEntry) right;
                return ComparisonsKt.compareValues(leftIdSlot.id, rightIdSlot.id);
            case 9:
                FocusModifier reverseLeftModifier = (FocusModifier) left;
                FocusModifier reverseRightModifier = (FocusModifier) right;
                // Shallower modifiers first with ties broken by hashCode, the reverse of kind 2.
                chooserResult = Intrinsics.compare(reverseLeftModifier.depth, reverseRightModifier.depth);
                return chooserResult != 0 ? chooserResult : Intrinsics.compare(reverseLeftModifier.hashCode(), reverseRightModifier.hashCode());
            case 10:
                KeyMaterial leftHolder = (KeyMaterial) left;
                KeyMaterial rightHolder = (KeyMaterial) right;
                // CollectionsKt.first throws NoSuchElementException on an empty keys collection,
                // so every KeyMaterial compared here needs at least one key; a null first key
                // sorts first.
                Integer leftValue = (Integer) CollectionsKt.first((Iterable) leftHolder.keys);
                Integer rightValue = (Integer) CollectionsKt.first((Iterable) rightHolder.keys);
                return ComparisonsKt.compareValues(leftValue, rightValue);
            default:
                DependencyKey rightKey = (DependencyKey) right;
                DependencyKey leftKey = (DependencyKey) left;
                // Names decide unless they are equal, and then versions compare as longs, so
                // version 2 comes before version 10. Names compare by character code, which puts B
                // before a.
                return !leftKey.name.equals(rightKey.name) ? leftKey.name.compareTo(rightKey.name) : Long.compare(leftKey.version(), rightKey.version());
        }
    }
}
