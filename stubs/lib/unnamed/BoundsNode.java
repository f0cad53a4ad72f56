package unnamed;

// Stand-in for a renamed Compose node with bounds that only the library part of SortOrderComparator uses; members as called there.
public class BoundsNode {
    public FloatRect bounds() {
        return null;
    }
}
