// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose runtime Updater (Updater.set / init) on the node being composed, and the
// outlined "set the composite key hash" step of the lowered node emission.
package unnamed;

public final class Updater {
    private Updater() {
    }

    public static void set(Composer composer, NodeSetter setter, Object value) {
        setter.set(((ComposerImpl) composer).currentNode(), value);
    }

    public static void apply(Composer composer, NodeApplier applier) {
    }

    public static void setKeyHash(int keyHash, Composer composer, NodeSetter setKeyHash, Composer sameComposer, NodeApplier applier) {
        set(composer, setKeyHash, keyHash);
    }
}
