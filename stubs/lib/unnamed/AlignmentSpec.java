// Stand-in for a renamed Compose layout alignment value that only the library part of
// ComposeLambdaInvoker (kind 2, a restart of ProgressIndicator.show) passes on.
package unnamed;

public final class AlignmentSpec {
}
