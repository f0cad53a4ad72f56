package unnamed;

/**
 * Where to look in a time book: the version and grid size the book must have, the section id and
 * the entry index within that section.
 */
public final class TimeBookPath {
    public final int version;
    public final int rowCount;
    public final int columnCount;
    public final int sectionId;
    public final int index;

    public TimeBookPath(int version, int rowCount, int columnCount, int sectionId, int index) {
        this.version = version;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.sectionId = sectionId;
        this.index = index;
    }
}
