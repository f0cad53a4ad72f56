/*
 * Singleton factory that creates a new IdentityNode on each call and leaves existing nodes
 * unchanged on update. Equality is by reference and the hash is the identity hash, so the factory
 * equals only itself.
 */
package unnamed;

public final class IdentityNodeFactory extends NodeFactory
{
    public static final IdentityNodeFactory INSTANCE;
    @Override
    public final boolean equals(final Object o) {
        return this == o;
    }
    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }
    static {
        INSTANCE = new IdentityNodeFactory();
    }
    @Override
    public final AbstractNode createNode() {
        return new IdentityNode();
    }
    @Override
    public final void updateNode(final AbstractNode abstractNode) {
        // The node holds no state to update.
    }
}
