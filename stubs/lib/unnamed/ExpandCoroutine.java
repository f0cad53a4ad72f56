package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stand-in for a renamed Material suspend block (expand the sheet) that only the library part of AlberichActions (case 20) launches; members as called there.
public final class ExpandCoroutine implements Function2<Object, Object, Object> {
    public ExpandCoroutine(un2 sheetState, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
