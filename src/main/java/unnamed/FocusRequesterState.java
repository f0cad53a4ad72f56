/*
 * Holds the focus requester nodes registered for one requester and walks them in search of a focus
 * target. DEFAULT, CANCEL and ACTIVE are shared instances created at class load. visitChildren
 * rejects the first two with an error report and prints a warning when no node is registered. For
 * each registered node it runs a depth-first search through the modifier node tree below it. That
 * search stops at the first FocusEventNode whose matchesKind(7) is true.
 */
package unnamed;

public final class FocusRequesterState
{
    public static final FocusRequesterState ACTIVE;
    public static final FocusRequesterState CANCEL;
    public static final FocusRequesterState DEFAULT;
    public final NodeVector children;
    public FocusRequesterState() {
        super();
        this.children = new NodeVector(new FocusRequesterNode[16]);
    }
    public static final void visitChildren(final FocusRequesterState focusRequesterState) {
        // Compares by reference, because the shared instances are told apart only by identity.
        if (focusRequesterState == FocusRequesterState.DEFAULT || focusRequesterState == FocusRequesterState.CANCEL) {
            CoroutineLog.reportError("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        final NodeVector children = focusRequesterState.children;
        final int size = children.size;
        if (size == 0) {
            System.out.println((Object)"FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return;
        }
        final Object[] content = children.content;
        for (int i = 0; i < size; ++i) {
            final FocusRequesterNode requesterNode = (FocusRequesterNode)content[i];
            // An unattached node is reported through Assertions.fail before its subtree is read.
            if (!((AbstractNode)requesterNode).head.isAttached) {
                Assertions.fail("visitChildren called on an unattached node");
            }
            final NodeVector set = new NodeVector(new AbstractNode[16]);
            final AbstractNode head = ((AbstractNode)requesterNode).head;
            final AbstractNode firstChild = head.child;
            // A head without a child contributes its children to the stack; otherwise the first
            // child seeds the search.
            if (firstChild == null) {
                NodeUtils.addChildren(set, head);
            }
            else {
                set.add(firstChild);
            }
            // Depth-first search for the first focus node that accepts the request.
            search:
            while (set.size != 0) {
                // Removing from the end makes the vector a stack, so the most recently added
                // branch is searched first.
                AbstractNode node = (AbstractNode)set.removeAt(set.size - 1);
                // When bit 0x400 is absent from aggregateChildKinds, this chain is not inspected
                // and the search goes down to its children.
                if ((node.aggregateChildKinds & 0x400) == 0x0) {
                    NodeUtils.addChildren(set, node);
                    continue;
                }
                for (; node != null; node = node.child) {
                    if ((node.kindSet & 0x400) != 0x0) {
                        NodeVector pending = null;
                        while (node != null) {
                            // A FocusEventNode ends the search for this requester only if
                            // matchesKind(7) holds; otherwise the walk goes on from the pending
                            // delegates.
                            if (node instanceof FocusEventNode) {
                                if (((FocusEventNode)node).matchesKind(7)) {
                                    break search;
                                }
                            }
                            else if ((node.kindSet & 0x400) != 0x0 && node instanceof ModifierNodeContainer) {
                                AbstractNode child = ((ModifierNodeContainer)node).delegateNode;
                                int j = 0;
                                for (; child != null; child = child.child) {
                                    if ((child.kindSet & 0x400) != 0x0) {
                                        // Example with delegates A and B that both have the bit:
                                        // j=1 sets node to A; j=2 moves A into pending, clears
                                        // node and adds B. Because j ends at 2, popLast returns B
                                        // first.
                                        if (++j == 1) {
                                            node = child;
                                        }
                                        else {
                                            if (pending == null) {
                                                pending = new NodeVector(new AbstractNode[16]);
                                            }
                                            if (node != null) {
                                                pending.add(node);
                                                node = null;
                                            }
                                            pending.add(child);
                                        }
                                    }
                                }
                                // Exactly one matching delegate continues the inner walk with that
                                // delegate and skips taking from pending.
                                if (j == 1) {
                                    continue;
                                }
                            }
                            node = NodeUtils.popLast(pending);
                        }
                        // Only the first node in the chain with bit 0x400 is handled; the outer
                        // stack then continues with the next branch.
                        break;
                    }
                }
            }
        }
    }
    static {
        DEFAULT = new FocusRequesterState();
        CANCEL = new FocusRequesterState();
        ACTIVE = new FocusRequesterState();
    }
}
