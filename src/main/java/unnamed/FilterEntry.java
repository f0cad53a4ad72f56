package unnamed;

/** What the list filter sees of one row: key, label and mark. */
public final class FilterEntry {
    public final String key;
    public final String label;
    public final boolean checked;

    public FilterEntry(String key, String label, boolean checked) {
        this.key = key;
        this.label = label;
        this.checked = checked;
    }
}
