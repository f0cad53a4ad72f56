package unnamed;

/**
 * This node's part in a mesh Blitz network: the source hands keys out, a receiver takes them.
 */
public enum NodeRole {
    SOURCE,
    RECEIVER
}
