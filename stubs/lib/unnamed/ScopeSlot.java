// Stand-in for a renamed Compose layout value that only the library part of ComposeLambdaInvoker
// (kind 1, a restart of ReplayBlockView.show) passes on.
package unnamed;

public final class ScopeSlot {
}
