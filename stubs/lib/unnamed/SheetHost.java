// Stand-in for a renamed Material bottom-sheet composable that only the library part of
// ComposeLambdaInvoker (its default kind, its restart block) calls; it emits nothing.
package unnamed;

public final class SheetHost {
    private SheetHost() {
    }

    public static void show(SheetState sheetState, SheetConfig config, Object third, Object fourth, SheetSlot slot, Composer composer, int changed) {
    }
}
