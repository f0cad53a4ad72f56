/*
 * A delegating node that reports types 3 and 4 as supported and gives a fixed node name. On
 * setPointerIcon it writes the icon into the hover-icon holder found through ServiceLookup, and
 * does nothing when none is found.
 */
package unnamed;

public final class StylusHoverIconNode extends DelegatingNode {

    @Override
    public final void setPointerIcon(PointerIcon icon) {
        PointerHoverIconModifierCapableNode holder =
            (PointerHoverIconModifierCapableNode)
            ServiceLookup.find(this, PointerKeys.HOVER_ICON);
        if (holder != null) {
             ((PointerIconModifier) holder).icon = icon;
        }
    }

    @Override
    public final boolean supportsType(int type) {
        return type == 3 || type == 4;
    }

    @Override
    public final Object nodeName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIconNode(NodeContext nodeContext, NodeOptions nodeOptions) {
        super(nodeContext, nodeOptions);
    }
}
