// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for one of the Compose UI node setters (ComposeUiNode.SetMeasurePolicy, SetModifier, ...)
// that Updater.set applies to the node being composed.
package unnamed;

public final class NodeSetter {
    static final int MEASURE_POLICY = 0;
    static final int LOCALS = 1;
    static final int KEY_HASH = 2;
    static final int MODIFIER = 3;

    private final int kind;

    NodeSetter(int kind) {
        this.kind = kind;
    }

    void set(UiNode node, Object value) {
        if (kind == MEASURE_POLICY) {
            node.policy = (MeasurePolicy) value;
        } else if (kind == MODIFIER) {
            node.modifier = value == null ? EmptyModifier.INSTANCE : (Modifier) value;
        }
    }
}
