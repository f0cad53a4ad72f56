package unnamed;

// Stand-in for a renamed Compose foundation type (a text context-menu component) that only the library part
// of ShareCodeBuilder (buildFilterChain) uses; members as called there.
public class FilterNode {
}
