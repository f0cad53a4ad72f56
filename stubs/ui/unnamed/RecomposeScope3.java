// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the restart block of a three-argument composable lambda: calls it again with the same
// arguments (the stand-in recomposes from the root and does not call it).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeScope3 implements Function2 {
    private final RestartableLambda lambda;
    private final Object source;
    private final Object first;
    private final Object second;
    private final int changed;

    public RecomposeScope3(RestartableLambda lambda, Object source, Object first, Object second, int changed, int arity) {
        this.lambda = lambda;
        this.source = source;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return lambda.invokeWithTwoArgs(source, first, second, (Composer) composer, changed | 1);
    }
}
