package unnamed;

// Stand-in for a renamed Compose foundation type (the text context-menu separator object) that only the
// library part of ShareCodeBuilder (buildFilterChain) uses; members as called there.
public final class Sentinel extends FilterNode {
    public static final Sentinel NONE = new Sentinel();
}
