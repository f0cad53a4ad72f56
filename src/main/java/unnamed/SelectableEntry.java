package unnamed;

/** One row of a selectable list: its key (a contact's or channel's hex key), the label shown, and whether it is marked (a Blitz contact, a linked channel). */
public final class SelectableEntry {
    public final String key;
    public final String label;
    public final boolean checked;

    public SelectableEntry(String key, String label, boolean checked) {
        this.key = key;
        this.label = label;
        this.checked = checked;
    }
}
