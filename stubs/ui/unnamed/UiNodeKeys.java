// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI ComposeUiNode companion members: the node constructor and the setters
// the lowered node emission passes to Updater.
package unnamed;

public final class UiNodeKeys {
    public static final NodeConstructor constructor = new NodeConstructor();
    public static final NodeSetter setMeasurePolicy = new NodeSetter(NodeSetter.MEASURE_POLICY);
    public static final NodeSetter setLocals = new NodeSetter(NodeSetter.LOCALS);
    public static final NodeSetter setKeyHash = new NodeSetter(NodeSetter.KEY_HASH);
    public static final NodeSetter setModifier = new NodeSetter(NodeSetter.MODIFIER);
    public static final NodeApplier applyKeyHash = new NodeApplier();

    private UiNodeKeys() {
    }
}
