package unnamed

/** What importing a received key did. */
enum class ImportResult { WRONG_NETWORK, MALFORMED, WRONG_SOURCE, ALREADY, STALE, CONFLICT, IMPORTED, STORAGE_FAILED }

/** How a received key compares with the generation already taken for its slot. */
enum class TrackOutcome { ACCEPTED, STALE_GENERATION, DUPLICATE, CONFLICT, WRONG_DISTRIBUTOR, WRONG_NETWORK }

/**
 * The key of one slot as the network list shows it: present or not, short fingerprint, size, the
 * short fingerprint of a second, different key found for the same slot, when stored.
 */
data class SlotState(
    val name: String,
    val present: Boolean,
    val fingerprint: String,
    val size: Int,
    val conflictFingerprint: String? = null,
    val timestamp: Long = 0L
) {
    /**
     * Two different keys exist for the slot: the row then carries the second key's fingerprint in conflictFingerprint, as the
     * key-label resolver writes it (a conflicting row is not present).
     */
    fun hasConflict(): Boolean = conflictFingerprint != null
}

/** A freshly generated key with its fingerprint and the try it came from. */
data class KeyCandidate(val fingerprint: String, val attempt: Int, val key: PublicKeyData)

/** The steps of handing one key to one member. */
enum class DeliveryStep { DIRECT, RETRY, STOP }

/** What the share card shows: kind, name and fingerprint. */
data class ShareInfo(val kind: String, val name: String, val fingerprint: String)

/** A radio found by a scan. */
data class ScannedDevice(val address: String, val name: String, val rssi: Int)

/** A line for the status log. */
class ConnectionEvent(val message: String) {
    override fun toString(): String = message
}
