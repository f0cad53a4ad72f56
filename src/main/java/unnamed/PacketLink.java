package unnamed;

/**
 * A contact from a {@code meshcore://<hex>} link: the whole advert packet, kept to be written to
 * the radio unchanged, and the contact read from it.
 */
public final class PacketLink extends AccountLink {
    public final byte[] payload;

    public PacketLink(byte[] payload, ContactRecord record) {
        super(record);
        this.payload = payload;
    }
}
