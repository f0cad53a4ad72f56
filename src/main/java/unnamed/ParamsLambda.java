/*
 * A Function2 that, when invoked, casts its first argument to Composer and calls
 * MainScreens.MemberList again with the six captured values in constructor order. The second
 * argument is never read, and the call returns Unit.INSTANCE.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Each call repeats MainScreens.MemberList with the captured arguments.
 */
public final class ParamsLambda implements Function2 {
    public final String name;
    public final List items;
    public final boolean enabled;
    public final Set keys;
    public final Function0 scope;
    public final Function1 action;

    public ParamsLambda(String name, List items, boolean enabled, Set keys, Function0 scope, Function1 action, int changed) {
        this.name = name;
        this.items = items;
        this.enabled = enabled;
        this.keys = keys;
        this.scope = scope;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The flags are fixed at 385 (0x181) on every call before they go to MemberList.
        int updated = ChangedFlags.update(384 | 1);
        MainScreens.MemberList(this.name, this.items, this.enabled, this.keys, this.scope, this.action, composer, updated);

        return Unit.INSTANCE;
    }
}
