package unnamed

/**
 * The key generations taken per network, window and slot ("network|window|epoch"), so that an older
 * or conflicting key share for the same slot is refused.
 */
class ReplayLog(initialCapacity: Int) {
    val entries = LinkedHashMap<String, ReplayEntry>(initialCapacity)

    /** Replaces the log with the given entries, as saved. */
    fun restore(saved: List<ReplayEntry>) {
        entries.clear()
        for (entry in saved) {
            entries[entry.net + "|" + entry.profile + "|" + entry.epoch] = entry
        }
    }
}
