package unnamed;

/**
 * How a mesh Blitz network's keys travel: direct messages to members, or a private channel.
 */
public enum TransportMode {
    DIRECT,
    PRIVATE_CHANNEL
}
