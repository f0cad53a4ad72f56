package unnamed

import com.norlalio.alberich.codebook.AlberichKeyTime.TimeProfile

/** One key slot: its length and its number counted from 1970-01-01 00:00 key time. */
class SlotInfo(val profile: TimeProfile, val epoch: Long)

/**
 * Slot arithmetic of the Blitz keys. Key times are UTC+1 and a day holds profile.slotsPerDay equal
 * slots, so slot n of a profile covers key time [n × hours, (n + 1) × hours).
 */
object TimeSlots {
    private const val KEY_TIME_OFFSET_MS = 3600000L
    private const val HOUR_MS = 3600000L

    fun slotAt(timeMs: Long, profile: TimeProfile): SlotInfo =
        SlotInfo(profile, Math.floorDiv(timeMs + KEY_TIME_OFFSET_MS, profile.hoursPerSlot * HOUR_MS))

    /** Start of the slot after this one, in epoch ms. */
    fun nextStart(slot: SlotInfo): Long = (slot.epoch + 1) * slot.profile.hoursPerSlot * HOUR_MS - KEY_TIME_OFFSET_MS

    /**
     * The slot's key: key-time date, profile id and slot of the day, e.g. "2026-03-05/H4/2" for
     * 08:00–12:00 key time on 5 March with four-hour slots.
     */
    fun label(slot: SlotInfo): String {
        val startKeyMs = slot.epoch * slot.profile.hoursPerSlot * HOUR_MS
        val day = java.time.LocalDate.ofEpochDay(Math.floorDiv(startKeyMs, 24 * HOUR_MS))
        val index = Math.floorMod(slot.epoch, slot.profile.slotsPerDay.toLong())
        return "%04d-%02d-%02d/%s/%d".format(day.year, day.monthValue, day.dayOfMonth, slot.profile.id, index)
    }
}
