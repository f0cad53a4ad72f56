// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the restart block of a two-argument composable lambda: calls it again with the same
// arguments (the stand-in recomposes from the root and does not call it).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeScope2 implements Function2 {
    private final RestartableLambda lambda;
    private final Object first;
    private final Object second;
    private final int changed;

    public RecomposeScope2(RestartableLambda lambda, Object first, Object second, int changed) {
        this.lambda = lambda;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return lambda.invokeWithTwoValues(first, second, (Composer) composer, changed | 1);
    }
}
