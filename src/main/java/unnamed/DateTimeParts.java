/*
 * Value holder for a wall-clock date and hour. Equality and hashing go field by field, so two
 * instances with the same four numbers compare and hash alike.
 */
package unnamed;

import java.util.Objects;

/** A key-time (UTC+1) wall-clock date and hour; month is 1 to 12. */
public final class DateTimeParts {
    public final int year;
    public final int month;
    public final int dayOfMonth;
    public final int hour;

    public DateTimeParts(int year, int month, int dayOfMonth, int hour) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.hour = hour;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof DateTimeParts)) {
            return false;
        }
        DateTimeParts other = (DateTimeParts) obj;
        return year == other.year && month == other.month && dayOfMonth == other.dayOfMonth && hour == other.hour;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal parts always give equal
        // hashes.
        return Objects.hash(year, month, dayOfMonth, hour);
    }

    @Override
    public String toString() {
        return "DateTimeParts(year=" + year + ", month=" + month + ", dayOfMonth=" + dayOfMonth + ", hour=" + hour + ")";
    }
}
