// Stand-in for the renamed Compose runtime composer frame (its state and active flag) that only the
// library part of MeshViewModelTask (kind 2) uses; members as called there.
package unnamed;

public final class ContentFrame {
    public ContentFrameState state;
    public boolean active;
}
