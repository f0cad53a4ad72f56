package unnamed;

/**
 * One row of a week sheet: its position, a kind, one value per weekday and notes. Version 3 sheets
 * use note and meta; older sheets use kind and legacyNote.
 */
public final class SheetEntry {
    public final int position;
    public final String kind;
    public final String monday;
    public final String tuesday;
    public final String wednesday;
    public final String thursday;
    public final String friday;
    public final String saturday;
    public final String sunday;
    public final String note;
    public final String legacyNote;
    public final EntryMeta meta;

    public SheetEntry(int position, String kind, String monday, String tuesday, String wednesday, String thursday,
            String friday, String saturday, String sunday, String note, String legacyNote, EntryMeta meta) {
        this.position = position;
        this.kind = kind;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
        this.note = note;
        this.legacyNote = legacyNote;
        this.meta = meta;
    }
}
