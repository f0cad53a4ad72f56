package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stand-in for a renamed Compose foundation suspend block launched per page by the library part of ViewModelActionReference (case 0); members as called there.
public final class PageJob implements Function2<Object, Object, Object> {
    public PageJob(Screen screen, PageHandle page, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
