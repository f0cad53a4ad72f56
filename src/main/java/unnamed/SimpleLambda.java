package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Small fixed lambdas: 4 a network member's name (joining the member list), 6 ignores its argument (a read-only field). */
public final class SimpleLambda implements Function1 {
    public final int tag;

    public SimpleLambda(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        if (tag == 4) {
            return ((NetworkMember) value).name;
        }
        return Unit.INSTANCE;
    }
}
