package unnamed;

import java.util.ArrayList;

/** One section of a time book: its id and its entries in index order. */
public final class TimeBookSection {
    public final int id;
    public final ArrayList<TimeBookEntry> entries;

    public TimeBookSection(int id, ArrayList<TimeBookEntry> entries) {
        this.id = id;
        this.entries = entries;
    }
}
