package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stand-in for a renamed library suspend block over a Poll that only the library part of AlberichActions (case 7) launches; members as called there.
public final class PollCoroutine implements Function2<Object, Object, Object> {
    public PollCoroutine(Poll poll, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
