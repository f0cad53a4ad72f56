package unnamed;

// Stand-in for a renamed Compose focus modifier node (depth, parent, index among its siblings) that only the library part of SortOrderComparator uses; members as called there.
public class FocusModifier {
    public int depth;

    public FocusModifier parent() {
        return null;
    }

    public int childIndex() {
        return 0;
    }
}
