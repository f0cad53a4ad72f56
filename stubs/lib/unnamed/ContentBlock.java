// Stand-in for a renamed Compose content lambda (scope, Composer, changed) that only the library part of
// ComposableContentLambda (its default kind, an offset box) invokes.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ContentBlock extends Function3 {
}
