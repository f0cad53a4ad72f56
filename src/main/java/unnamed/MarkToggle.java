package unnamed;

import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Marks or unmarks a contact key or channel hash in one of MarkedKeysStore's sets ("contacts" or
 * "channels") and bumps the marks version, so the screens read the sets again.
 */
public final class MarkToggle implements Function0 {
    public final MarkedKeysStore store;
    public final String set;
    public final String key;
    public final MutableState marksVersion;

    public MarkToggle(MarkedKeysStore store, String set, String key, MutableState marksVersion) {
        this.store = store;
        this.set = set;
        this.key = key;
        this.marksVersion = marksVersion;
    }

    @Override
    public final Object invoke() {
        Set stored = store.prefs.getStringSet(set, null);
        HashSet marks = stored == null ? new HashSet() : new HashSet(stored);
        if (!marks.remove(key)) {
            marks.add(key);
        }
        store.prefs.edit().putStringSet(set, marks).apply();
        marksVersion.setValue(((Number) marksVersion.getValue()).intValue() + 1);
        return Unit.INSTANCE;
    }
}
