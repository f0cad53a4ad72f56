package unnamed;

// Stand-in for a renamed Compose focus target node that only the library part of SortOrderComparator uses; members as called there.
public class FocusNode {
}
