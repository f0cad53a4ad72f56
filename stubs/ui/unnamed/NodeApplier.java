// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI node callback that Updater.apply runs (ApplyOnDeactivatedNodeAssertion /
// SetCompositeKeyHash follow-up); nothing to do for views.
package unnamed;

public final class NodeApplier {
    NodeApplier() {
    }
}
