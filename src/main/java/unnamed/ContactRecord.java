package unnamed;

/** A contact as a link carries it: its type (1 to 4), name and 32-byte public key. */
public final class ContactRecord {
    public final int type;
    public final String name;
    public final byte[] publicKey;

    public ContactRecord(int type, String name, byte[] publicKey) {
        this.type = type;
        this.name = name;
        this.publicKey = publicKey;
    }
}
