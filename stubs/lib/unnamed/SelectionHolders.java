// Stand-in for a renamed Compose holder of three states (selected key, items, extras) that only the
// library part of MeshViewModelTask (kind 6) writes; members as called there.
package unnamed;

public final class SelectionHolders {
    public final MutableState selected = new MutableState(null);
    public final MutableState items = new MutableState(null);
    public final MutableState extras = new MutableState(null);
}
