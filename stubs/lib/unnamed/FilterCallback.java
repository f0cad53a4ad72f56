package unnamed;

// Stand-in for a renamed, merged Compose lambda class (two captured values) that only the library part of
// ShareCodeBuilder (buildFilterChain) uses; members as called there.
public final class FilterCallback {
    public FilterCallback(Object first, Object second) {
    }
}
