// Stand-in for the renamed Material sheet dismiss callback that only the library part of
// MeshViewModelTask (its sheet-hiding default kind) passes on.
package unnamed;

public interface SheetDismissHandler {
}
