/*
 * Describes a LinkedNode by its owner and links: create builds a new node from them, update moves
 * an existing node onto them, and equals and hashCode are built from both fields.
 */
package unnamed;

final class LayoutNodeElement extends NodeElement {
    public final NodeLinks links;
    public final LayoutOwner owner;

    public LayoutNodeElement(LayoutOwner layoutOwner, NodeLinks nodeLinks) {
        this.owner = layoutOwner;
        this.links = nodeLinks;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (!(obj instanceof LayoutNodeElement)) {
            return false;
        }
        LayoutNodeElement layoutNodeElement = (LayoutNodeElement) obj;
        if (!ObjectUtils.areEqual(layoutNodeElement.owner, this.owner)) {
            return false;
        }
        if (ObjectUtils.areEqual(layoutNodeElement.links, this.links)) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final AbstractNode create() {
        return new LinkedNode(this.owner, this.links);
    }

    @Override
    public final void update(AbstractNode abstractNode) {
        LinkedNode linkedNode = (LinkedNode) abstractNode;
        linkedNode.owner = this.owner;
        NodeLinks previousLinks = linkedNode.links;
        // The old links lose their back-reference only while it still points at this node, so
        // links already bound to another node are left alone.
        if (previousLinks.node == linkedNode) {
            previousLinks.node = null;
        }
        NodeLinks newLinks = this.links;
        // Null links are replaced with a fresh NodeLinks, so after update the node's links are
        // non-null; identical links are kept as they are.
        if (newLinks == null) {
            linkedNode.links = new NodeLinks();
        } else if (newLinks != previousLinks) {
            linkedNode.links = newLinks;
        }
        // An attached node binds itself to its current links right away.
        if (linkedNode.attached) {
            // Binding clears pending and the cached state, installs a new TaggedAction callback
            // for this node and stores a fresh captureState snapshot on the links.
            NodeLinks currentLinks = linkedNode.links;
            currentLinks.node = linkedNode;
            currentLinks.pending = null;
            linkedNode.cachedState = null;
            currentLinks.callback = new TaggedAction(11, linkedNode);
            currentLinks.state = linkedNode.captureState();
        }
    }

    @Override
    public final int hashCode() {
        int i;
        // The owner's hash times 31 plus the links' hash, with null links counting as 0.
        int hashCode = this.owner.hashCode() * 31;
        NodeLinks nodeLinks = this.links;
        if (nodeLinks != null) {
            i = nodeLinks.hashCode();
        } else {
            i = 0;
        }
        return hashCode + i;
    }
}
