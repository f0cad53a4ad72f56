package unnamed

/** Result of looking for a free channel slot. */
sealed class ChannelSearch

/** Slot index that is free. */
data class FreeChannel(val index: Int) : ChannelSearch()

/** Every slot past 0 is in use. */
object FullChannels : ChannelSearch()

/** A slot has not been read from the radio yet. */
object UnreadChannels : ChannelSearch()

/** The radio has no slot past 0. */
object NoCapacity : ChannelSearch()

/** The log line written when no channel slot is free. */
object ChannelReport {
    fun summary(capacity: Int, channels: List<ChannelSlot>): String =
        "channels full " + channels.size + "/" + capacity + ": " +
            channels.sortedBy { it.index }.joinToString(", ") { it.index.toString() + "=" + it.name }
}
