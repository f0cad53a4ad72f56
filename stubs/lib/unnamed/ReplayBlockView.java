// Stand-in for a renamed Compose library composable that only the library part of ComposeLambdaInvoker
// (kind 1, its restart block) calls; it emits nothing.
package unnamed;

public final class ReplayBlockView {
    private ReplayBlockView() {
    }

    public static void show(ReplayBlock block, RestartableLambda header, ScopeSlot scopeSlot, Modifier modifier, RestartableLambda content, Composer composer,
                            int changed) {
    }
}
