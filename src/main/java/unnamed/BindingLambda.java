/*
 * Two-argument callback whose variant, fixed at construction, picks one of three actions on the
 * owning SubcomposeState for a layout node. Variant 0 stores the given parent as the composition
 * context. Variant 1 installs a SlotMeasurePolicy built from the shared SubcompositionsState, the
 * given block and that state's intrinsicsMessage. Any other variant attaches the node's state to
 * the owner and applies the owner's reuse policy. Every branch returns UnitResult.INSTANCE.
 */
package unnamed;

public final class BindingLambda extends ArityLambda implements BinaryFunction {
    public final int variant;
    public final SubcomposeState owner;

    public BindingLambda(SubcomposeState subcomposeState, int variant) {
        super(2);
        this.variant = variant;
        this.owner = subcomposeState;
    }

    @Override
    public final Object invoke(Object nodeArg, Object valueArg) {
        switch (this.variant) {
            case 0: {
                LayoutTreeNode node = (LayoutTreeNode) nodeArg;
                CompositionParent parent = (CompositionParent) valueArg;
                SubcomposeState state = this.owner;
                // Variant 0 ignores the node and only replaces the composition context held by the
                // owner's state.
                state.state().compositionContext = parent;
                return UnitResult.INSTANCE;
            }
            case 1: {
                LayoutTreeNode node = (LayoutTreeNode) nodeArg;
                BinaryFunction block = (BinaryFunction) valueArg;
                SubcomposeState state = this.owner;
                SubcompositionsState subcompositions = state.state();
                String message = subcompositions.intrinsicsMessage;
                node.setMeasurePolicy(new SlotMeasurePolicy(subcompositions, block, message));
                return UnitResult.INSTANCE;
            }
            default: {
                LayoutTreeNode node = (LayoutTreeNode) nodeArg;
                SubcomposeState receiver = (SubcomposeState) valueArg;
                SubcomposeState state = this.owner;
                SlotReusePolicy policy = state.slotReusePolicy;
                // Creates the node's SubcompositionsState only on first use and caches it on the
                // node, so later calls reuse the same state object instead of replacing it.
                SubcompositionsState subcompositions = node.subcompositionsState;
                if (subcompositions == null) {
                    subcompositions = new SubcompositionsState(node, policy);
                    node.subcompositionsState = subcompositions;
                }
                state.subcompositions = subcompositions;
                state.state().syncState();
                SubcompositionsState current = state.state();
                // Apply a changed reuse policy and request a new measure pass.
                if (current.slotReusePolicy != policy) {
                    current.slotReusePolicy = policy;
                    current.trimSlots(false);
                    LayoutTreeNode.requestRemeasure(current.root, false, 7);
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
