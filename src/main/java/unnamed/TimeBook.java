package unnamed;

import java.util.List;

/**
 * A time book: its format tag ("ALB3_TIMEBOOK_V1"), version and grid size, and its sections of
 * entries.
 */
public final class TimeBook {
    public final String format;
    public final int version;
    public final int rowCount;
    public final int columnCount;
    public final List<TimeBookSection> sections;

    public TimeBook(String format, int version, int rowCount, int columnCount, List<TimeBookSection> sections) {
        this.format = format;
        this.version = version;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.sections = sections;
    }
}
