package unnamed;

import java.util.ArrayList;

/**
 * A week sheet as ShareCodeBuilder renders it for the share code: its rows (days), format version,
 * optional label, grid size and, from version 3 on, a plan code.
 */
public final class Sheet {
    public final ArrayList<SheetEntry> days;
    public final int version;
    public final SheetLabel label;
    public final int rowCount;
    public final int columnCount;
    public final String planCode;

    public Sheet(ArrayList<SheetEntry> days, int version, SheetLabel label, int rowCount, int columnCount, String planCode) {
        this.days = days;
        this.version = version;
        this.label = label;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.planCode = planCode;
    }
}
