/*
 * Holds one Blitz key slot as a value whose equals, hashCode and toString all cover the same eight
 * fields, so two instances that describe the same slot in the same profile match as map keys or
 * set entries.
 */
package unnamed;

import com.norlalio.alberich.codebook.AlberichKeyTime;

import java.util.Objects;

/**
 * One Blitz key slot: the key-time (UTC+1) date, the slot of that day, its hours (endHour 24 is the
 * end of the day) and absoluteIndex, the slots counted from 1970-01-01 in the profile's length.
 */
public final class SlotInfo {
    public final AlberichKeyTime.TimeProfile profile;
    public final int year;
    public final int month;
    public final int day;
    public final int slotIndex;
    public final int startHour;
    public final int endHour;
    public final long absoluteIndex;

    public SlotInfo(AlberichKeyTime.TimeProfile profile, int year, int month, int day, int slotIndex, int startHour, int endHour, long absoluteIndex) {
        this.profile = profile;
        this.year = year;
        this.month = month;
        this.day = day;
        this.slotIndex = slotIndex;
        this.startHour = startHour;
        this.endHour = endHour;
        this.absoluteIndex = absoluteIndex;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null, so equals(null) returns false without a cast.
        if (!(obj instanceof SlotInfo)) {
            return false;
        }
        SlotInfo other = (SlotInfo) obj;
        // The profile is compared by identity, the seven numbers by value; a field added to the
        // class must join this check, hashCode and toString together or equal slots could hash
        // apart.
        return profile == other.profile && year == other.year && month == other.month && day == other.day && slotIndex == other.slotIndex && startHour == other.startHour && endHour == other.endHour && absoluteIndex == other.absoluteIndex;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the ints and the long, so instances that are equal here always give
        // the same hash.
        return Objects.hash(profile, year, month, day, slotIndex, startHour, endHour, absoluteIndex);
    }

    @Override
    public String toString() {
        return "SlotInfo(profile=" + profile + ", year=" + year + ", month=" + month + ", day=" + day + ", slotIndex=" + slotIndex + ", startHour=" + startHour + ", endHour=" + endHour + ", absoluteIndex=" + absoluteIndex + ")";
    }
}
