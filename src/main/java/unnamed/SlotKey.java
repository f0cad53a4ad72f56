/*
 * Node key wrapping one Function1: two keys are equal only when they wrap the same function
 * instance, createNode builds a NodeImpl around it, and updateNode hands the current function to
 * an existing node.
 */
package unnamed;

final class SlotKey extends KeyBase {
    public final Function1 key;

    public SlotKey(Function1 function1) {
        this.key = function1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlotKey)) {
            return false;
        }
        return this.key == ((SlotKey) obj).key;
    }

    @Override // unnamed.KeyBase
    public final Node createNode() {
        return new NodeImpl(this.key);
    }

    @Override // unnamed.KeyBase
    public final void updateNode(Node node) {
        final NodeImpl impl = (NodeImpl) node;
        Function1 function1 = impl.function = this.key;
        // Only an attached node forwards the change; the session comes from findNode(impl, 2), and
        // a null session skips the update.
        if (impl.node.isAttached) {
            final SessionHandle sessionHandle = NodeUtil.findNode(impl, 2).session;
            if (sessionHandle != null) {
                sessionHandle.update(true, function1);
            }
        }
    }

    public final int hashCode() {
        return this.key.hashCode();
    }
}
