// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the restart block of a five-argument composable lambda: calls it again with the same
// arguments (the stand-in recomposes from the root and does not call it).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeScope5 implements Function2 {
    private final RestartableLambda lambda;
    private final Object first;
    private final Boolean flag;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final int changed;

    public RecomposeScope5(RestartableLambda lambda, Object first, Boolean flag, Object second, Object third, Object fourth, int changed) {
        this.lambda = lambda;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return lambda.invokeWithFiveArgs(first, flag, second, third, fourth, (Composer) composer, changed | 1);
    }
}
