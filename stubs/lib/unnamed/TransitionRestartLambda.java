package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stand-in for a renamed Compose restart lambda (recomposes a library composable) that only AnimatedVisibilityState sets as its update block; members as called there.
public final class TransitionRestartLambda implements Function2<Object, Object, Object> {
    public TransitionRestartLambda(Object owner, int changed, int kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
