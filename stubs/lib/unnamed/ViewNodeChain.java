package unnamed;

// Stand-in for a renamed Compose UI node chain (holding the node's inner coordinates) that only the library
// part of TimeBookLookup (placeWithOffset) uses; members as called there.
public final class ViewNodeChain {
    public final Object offsetProvider;

    public ViewNodeChain(Object offsetProvider) {
        this.offsetProvider = offsetProvider;
    }
}
