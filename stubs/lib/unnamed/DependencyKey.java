package unnamed;

// Stand-in for a renamed library key (name and version) that only the library part of SortOrderComparator (default kind) uses; members as called there.
public class DependencyKey {
    public String name;

    public long version() {
        return 0L;
    }
}
