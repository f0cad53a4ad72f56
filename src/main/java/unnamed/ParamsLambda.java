package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Each call repeats NetworkPicker.selectionList with the captured arguments.
 */
public final class ParamsLambda implements zx0 {
    public final String name;
    public final List items;
    public final boolean enabled;
    public final Set keys;
    public final jx0 scope;
    public final lx0 action;

    public ParamsLambda(String name, List items, boolean enabled, Set keys, jx0 scope, lx0 action, int changed) {
        this.name = name;
        this.items = items;
        this.enabled = enabled;
        this.keys = keys;
        this.scope = scope;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        w70 composer = (w70) p0;
        // The flags are fixed at 385 (0x181) on every call before they go to b84.b.
        int updated = b84.b(384 | 1);
        NetworkPicker.selectionList(this.name, this.items, this.enabled, this.keys, this.scope, this.action, composer, updated);

        return h83.a;
    }
}
