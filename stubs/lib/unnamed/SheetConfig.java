// Stand-in for a renamed Material bottom-sheet value that only the library part of ComposeLambdaInvoker
// (its default kind, a restart of SheetHost.show) passes on.
package unnamed;

public final class SheetConfig {
}
