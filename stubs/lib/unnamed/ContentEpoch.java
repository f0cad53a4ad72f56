// Stand-in for a renamed Compose runtime composer value that only the library part of
// MeshViewModelTask (kind 2) saves and restores.
package unnamed;

public final class ContentEpoch {
}
