// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material SheetState of a modal bottom sheet; the stand-in's sheet is shown for as long as a run
// composes it, so the state holds nothing.
package unnamed;

public class SheetState {
}
