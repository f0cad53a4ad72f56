package unnamed;

/**
 * A contact read from a meshcore:// link: a ContactRecordLink for the {@code contact/add} query
 * form or a PacketLink for a bare hex advert packet.
 */
public abstract class AccountLink {
    public final ContactRecord record;

    protected AccountLink(ContactRecord record) {
        this.record = record;
    }
}
