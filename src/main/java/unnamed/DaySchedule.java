/*
 * Value holder for one timebook day. Equality, hashing and text all cover the day number, the date
 * and the slot list.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** One day of a timebook: its KeySlots in slot order. */
public final class DaySchedule {
    public final int day;
    public final String date;
    public final List slots;

    public DaySchedule(int day, String date, List slots) {
        this.day = day;
        this.date = date;
        this.slots = slots;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DaySchedule)) {
            return false;
        }
        DaySchedule other = (DaySchedule) obj;
        // Objects.equals lets a null date or slot list match another null. Slot lists compare
        // element by element and in order, as List.equals does.
        return day == other.day && Objects.equals(date, other.date) && Objects.equals(slots, other.slots);
    }

    @Override
    public int hashCode() {
        return Objects.hash(day, date, slots);
    }

    @Override
    public String toString() {
        return "DaySchedule(day=" + day + ", date=" + date + ", slots=" + slots + ")";
    }
}
