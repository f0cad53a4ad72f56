package unnamed;

// Stand-in for a renamed library entry ordered by its id that only the library part of SortOrderComparator (kinds 7, 8) uses; members as called there.
public class IdEntry {
    public Comparable id;
}
