// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI node factory (ComposeUiNode.Constructor) that createNode receives.
package unnamed;

public final class NodeConstructor {
    NodeConstructor() {
    }

    UiNode create() {
        return new UiNode(MeasurePolicy.BOX);
    }
}
