// Stand-in for the renamed Compose animation spec that only the library part of MeshViewModelTask
// (kind 3) passes on.
package unnamed;

public final class ProgressAnimationSpec {
}
