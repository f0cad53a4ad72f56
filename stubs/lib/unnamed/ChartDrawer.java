// Stand-in for a renamed Compose library composable that only the library part of ComposeLambdaInvoker
// (kind 3, its restart block) calls; it emits nothing.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ChartDrawer {
    private ChartDrawer() {
    }

    public static void draw(RecordHolder records, ChartData data, ChartAxis axis, ChartView view, Function2 content, Composer composer, int changed) {
    }
}
