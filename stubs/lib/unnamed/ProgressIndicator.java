// Stand-in for a renamed Compose library layout composable that only the library part of
// ComposeLambdaInvoker (kind 2, its restart block) calls; it emits nothing.
package unnamed;

public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void show(Modifier modifier, Arrangement arrangement, AlignmentSpec alignment, Alignment jobKey, RestartableLambda content, Composer composer,
                            int changed) {
    }
}
