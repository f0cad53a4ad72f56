// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose runtime CompositionLocalMap: the locals in force at a point of the
// composition (ComposerImpl.currentLocals()). Immutable; providing makes a new map.
package unnamed;

import java.util.HashMap;

public final class LocalsMap {
    static final LocalsMap EMPTY = new LocalsMap(new HashMap<>());

    private final HashMap<ProvidableLocal, Object> values;

    private LocalsMap(HashMap<ProvidableLocal, Object> values) {
        this.values = values;
    }

    LocalsMap plus(ProvidedValue... provided) {
        HashMap<ProvidableLocal, Object> copy = new HashMap<>(values);
        for (ProvidedValue p : provided) {
            copy.put(p.local, p.value);
        }
        return new LocalsMap(copy);
    }

    Object get(ProvidableLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue;
    }
}
