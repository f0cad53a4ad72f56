// Stand-in for a renamed list item that only the library parts of ViewHelper and SortOrderComparator (kinds 5, 6) use; members as called there.
package unnamed;

public class Item {
    public Comparable key;
}
