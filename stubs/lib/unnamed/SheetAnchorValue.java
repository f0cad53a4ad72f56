// Stand-in for the renamed Material SheetValue that only the library part of MeshViewModelTask (its
// sheet-hiding default kind) uses.
package unnamed;

public enum SheetAnchorValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
