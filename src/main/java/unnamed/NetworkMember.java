package unnamed;

/**
 * A member of a mesh Blitz network: its public key as hex and a display name.
 */
public final class NetworkMember {
    public final String key;
    public final String name;

    public NetworkMember(String key, String name) {
        this.key = key;
        this.name = name;
    }
}
