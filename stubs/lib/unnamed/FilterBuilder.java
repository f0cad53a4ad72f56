package unnamed;

// Stand-in for a renamed Compose foundation type (text context-menu builder scope: components and filters)
// that only the library part of ShareCodeBuilder (buildFilterChain) uses; members as called there.
public final class FilterBuilder {
    public final ItemList items = new ItemList();
    public final ItemList predicates = new ItemList();
}
