// Stand-in for a renamed Compose offset lambda (two float states packed into one IntOffset) that only the
// library part of ComposableContentLambda (its default kind) creates.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateCombiner implements Function1 {
    public final State first;
    public final State second;

    public StateCombiner(State first, State second, int kind) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object density) {
        long x = Math.round(((Number) first.getValue()).floatValue());
        long y = Math.round(((Number) second.getValue()).floatValue());
        return x << 32 | y & 0xffffffffL;
    }
}
