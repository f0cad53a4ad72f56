// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the restart block of a one-argument composable lambda: calls it again with the same
// argument (the stand-in recomposes from the root and does not call it).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeScope4 implements Function2 {
    private final int changed;
    private final RestartableLambda lambda;
    private final Object arg;

    public RecomposeScope4(int changed, int arity, RestartableLambda lambda, Object arg) {
        this.changed = changed;
        this.lambda = lambda;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        return lambda.invokeWithArg(arg, (Composer) composer, changed | 1);
    }
}
