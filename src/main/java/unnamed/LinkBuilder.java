package unnamed;

/**
 * A private channel read from a {@code meshcore://channel/add} link: its name, the optional
 * region scope (null when absent) and the 16-byte secret.
 */
public final class LinkBuilder {
    public final String name;
    public final String regionScope;
    public final byte[] secret;

    public LinkBuilder(String name, String regionScope, byte[] secret) {
        this.name = name;
        this.regionScope = regionScope;
        this.secret = secret;
    }
}
