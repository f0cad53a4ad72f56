/*
 * Modifier element carrying one prefetchState. f creates a t63 node holding it, and g writes it
 * into an existing node.
 */
package unnamed;

final class TraversablePrefetchStateModifierElement extends do1 {
    public final qb1 prefetchState;

    public TraversablePrefetchStateModifierElement(qb1 prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TraversablePrefetchStateModifierElement)) return false;
        TraversablePrefetchStateModifierElement otherElement = (TraversablePrefetchStateModifierElement) other;
        return u61.d0(prefetchState, otherElement.prefetchState);
    }

    @Override
    public final yn1 f() {
        t63 node = new t63();
        node.t = prefetchState;
        return node;
    }

    @Override
    public final void g(yn1 node) {
        t63 prefetchNode = (t63) node;
        // An existing node is updated in place rather than replaced.
        prefetchNode.t = prefetchState;
    }

    @Override
    public final int hashCode() {
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }
}
