// Stand-in for a renamed Kotlin lambda class (several small lambdas selected by kind) that only the library part of ViewHelper uses; members as called there.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Action implements Function1<Object, CharSequence> {
    public final int kind;
    public final Object first;
    public final Object second;

    public Action(int kind, Object first) {
        this(kind, first, null);
    }

    public Action(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public CharSequence invoke(Object value) {
        return String.valueOf(value);
    }
}
