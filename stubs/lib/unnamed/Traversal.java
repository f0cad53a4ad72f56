package unnamed;

// Stand-in for a renamed Compose UI helper (traverse a node's ancestors with a traverse key) that only the
// library part of ShareCodeBuilder (buildFilterChain) uses; members as called there.
public final class Traversal {
    public static void visit(FilterSource source, Object key, FilterCallback callback) {
    }
}
