package unnamed;

// Stand-in for a renamed Compose UI node type (the node whose ancestors are traversed) that only the library
// part of ShareCodeBuilder (buildFilterChain) uses; members as called there.
public interface FilterSource {
}
