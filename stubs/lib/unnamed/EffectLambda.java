package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stand-in for a renamed Compose animation-core effect block (the infinite transition's frame loop) that only AnimatedVisibilityState launches; members as called there.
public final class EffectLambda implements Function2<Object, Object, Object> {
    public EffectLambda(MutableState override, AnimatedVisibilityState transition, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
