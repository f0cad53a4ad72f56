package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/** One row of the contact tab: the contact's key as hex, name, type (1 to 4) and whether it is marked. */
public final class ContactRow {
    public final String key;
    public final String name;
    public final int type;
    public final boolean marked;

    public ContactRow(String key, String name, int type, boolean marked) {
        this.key = key;
        this.name = name;
        this.type = type;
        this.marked = marked;
    }

    /**
     * The rows the contact tab shows: those whose name or key contains the query (ignoring case; a
     * blank query matches all), and with BLITZ_ONLY only the marked ones.
     */
    public static List filter(List rows, String query, ContactFilter filter) {
        String needle = StringsKt.trim((CharSequence) query).toString();
        ArrayList visible = new ArrayList();
        for (Object item : rows) {
            ContactRow row = (ContactRow) item;
            boolean matches = needle.isEmpty() || StringsKt.contains(row.name, needle, true) || StringsKt.contains(row.key, needle, true);
            if (matches && (filter != ContactFilter.BLITZ_ONLY || row.marked)) {
                visible.add(row);
            }
        }
        return visible;
    }
}
