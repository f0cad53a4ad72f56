package unnamed;

/**
 * The built-in default key (its 70-byte form) that can be imported into a mesh network's key table.
 * The first commit names this holder but does not hold its value, and no value is made up here: the
 * array is empty, so an import reports the key as malformed ("key-malformed").
 */
public final class KeyConstants {
    public static final byte[] defaultKey = new byte[0];

    private KeyConstants() {
    }
}
