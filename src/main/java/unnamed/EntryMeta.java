package unnamed;

/** The three meta values a version 3 week-sheet row carries after its note. */
public final class EntryMeta {
    public final String primary;
    public final String secondary;
    public final String tertiary;

    public EntryMeta(String primary, String secondary, String tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
