/*
 * Modifier element that creates and updates a TabIndicatorNode from a tab positions state, a
 * selected tab index and an animation spec. followContentSize is always set to true. equals,
 * hashCode and toString all cover the same three values plus that fixed flag.
 */
package unnamed;

public final class TabIndicatorModifier extends NodeElement {
    public final AnimationConfig $animationSpec;
    public final ObservableState $tabPositionsState;
    public final int $selectedTabIndex;

    public TabIndicatorModifier(MutableObservableState tabPositionsState, int selectedTabIndex, AnimationConfig animationSpec) {
        this.$tabPositionsState = tabPositionsState;
        this.$selectedTabIndex = selectedTabIndex;
        this.$animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two elements are equal when their states match through CipherInputScreens.valuesEqual,
        // their indexes are identical and their animation specs are equal.
        if (this != obj) {
            if (obj instanceof TabIndicatorModifier) {
                TabIndicatorModifier tabIndicatorModifier = (TabIndicatorModifier) obj;
                if (CipherInputScreens.valuesEqual(this.$tabPositionsState, tabIndicatorModifier.$tabPositionsState) && this.$selectedTabIndex == tabIndicatorModifier.$selectedTabIndex && this.$animationSpec.equals(tabIndicatorModifier.$animationSpec)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final AbstractNode create() {
        // create and update set the same four fields, so a freshly built node and one updated in
        // place end in the same configuration.
        TabIndicatorNode node = new TabIndicatorNode();
        ObservableState tabPositionsState = this.$tabPositionsState;
        int selectedTabIndex = this.$selectedTabIndex;
        AnimationConfig animationSpec = this.$animationSpec;
        node.tabPositionsState = tabPositionsState;
        node.selectedTabIndex = selectedTabIndex;
        node.followContentSize = true;
        node.animationSpec = animationSpec;
        return node;
    }

    @Override
    public final void update(AbstractNode abstractNode) {
        TabIndicatorNode node = (TabIndicatorNode) abstractNode;
        ObservableState tabPositionsState = this.$tabPositionsState;
        int selectedTabIndex = this.$selectedTabIndex;
        AnimationConfig animationSpec = this.$animationSpec;
        node.tabPositionsState = tabPositionsState;
        node.selectedTabIndex = selectedTabIndex;
        node.followContentSize = true;
        node.animationSpec = animationSpec;
    }

    @Override
    public final int hashCode() {
        // Combines the state hash times 31, the index and the constant true with multiplier 31,
        // then adds the spec hash, covering the values that equals compares.
        return this.$animationSpec.hashCode() + BooleanHashing.combine(IntHashing.combine(this.$selectedTabIndex, this.$tabPositionsState.hashCode() * 31, 31), 31, true);
    }

    @Override
    public final String toString() {
        return "TabIndicatorModifier(tabPositionsState=" + this.$tabPositionsState + ", selectedTabIndex=" + this.$selectedTabIndex + ", followContentSize=true, animationSpec=" + this.$animationSpec + ")";
    }
}
