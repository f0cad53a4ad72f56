package unnamed;

/**
 * Filter chips of the channel tab: every private channel, those marked as Blitz channels, or those
 * not linked to a Blitz network.
 */
public enum ChannelFilter {
    ALL_PRIVATE,
    BLITZ_ONLY,
    UNASSIGNED
}
