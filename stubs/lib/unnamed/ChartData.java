// Stand-in for a renamed Compose library value that only the library part of ComposeLambdaInvoker
// (kind 3, a restart of ChartDrawer.draw) passes on.
package unnamed;

public final class ChartData {
}
