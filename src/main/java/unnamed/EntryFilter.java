package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

/** Which rows a selectable list shows: all of them, or only the marked (Blitz) ones. */
public enum EntryFilter {
    ALL,
    BLITZ_ONLY;

    /**
     * The rows that pass the filter and match the query, in order. A blank query matches every row; otherwise
     * the label must contain it or the key start with it, ignoring case.
     */
    public static ArrayList filter(List entries, String query, EntryFilter filter) {
        String needle = StringsKt.trim((CharSequence) query).toString().toLowerCase(Locale.ROOT);
        ArrayList result = new ArrayList();
        for (FilterEntry entry : (List<FilterEntry>) entries) {
            if (filter == BLITZ_ONLY && !entry.checked) {
                continue;
            }
            if (needle.isEmpty() || entry.label.toLowerCase(Locale.ROOT).contains(needle) || entry.key.toLowerCase(Locale.ROOT).startsWith(needle)) {
                result.add(entry);
            }
        }
        return result;
    }
}
