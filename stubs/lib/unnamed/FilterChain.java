package unnamed;

// Stand-in for a renamed Compose foundation type (text context-menu data) that only the library part of
// ShareCodeBuilder (buildFilterChain) uses; members as called there.
public final class FilterChain {
    public final ItemListView components;

    public FilterChain(ItemListView components) {
        this.components = components;
    }
}
