package unnamed;

import java.util.Comparator;

/** Orders week-sheet rows by position, so a sheet's share code does not depend on row order. */
public final class EntryComparator implements Comparator<SheetEntry> {
    @Override
    public int compare(SheetEntry first, SheetEntry second) {
        return Integer.compare(first.position, second.position);
    }
}
