package unnamed;

// Stand-in for a renamed Compose foundation type (the traverse key of the text context-menu node) that only
// the library part of ShareCodeBuilder (buildFilterChain) uses; members as called there.
public final class FilterKeys {
    public static final Object KEY = new Object();
}
