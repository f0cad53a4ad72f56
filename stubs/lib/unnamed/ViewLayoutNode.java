package unnamed;

// Stand-in for a renamed Compose UI layout node (the node an AndroidView is laid out by) that only the
// library part of TimeBookLookup (placeWithOffset) uses; members as called there.
public final class ViewLayoutNode {
    public final ViewNodeChain layout;

    public ViewLayoutNode(ViewNodeChain layout) {
        this.layout = layout;
    }
}
