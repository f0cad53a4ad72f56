package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The keys chosen in a selectable list, starting from the known ones; with singleChoice at most one. */
public final class EntrySelection {
    public final LinkedHashSet selected;
    public final boolean singleChoice;

    public EntrySelection(Set known, boolean singleChoice) {
        this.selected = new LinkedHashSet(known);
        this.singleChoice = singleChoice;
    }

    /** A click on a row: single choice selects just that key; otherwise the key is added or removed. */
    public final void toggle(String key) {
        if (singleChoice) {
            selected.clear();
            selected.add(key);
        } else if (!selected.remove(key)) {
            selected.add(key);
        }
    }
}
