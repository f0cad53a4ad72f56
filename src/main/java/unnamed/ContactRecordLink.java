package unnamed;

/** A contact from a {@code meshcore://contact/add?name=…&public_key=…&type=…} link. */
public final class ContactRecordLink extends AccountLink {
    public ContactRecordLink(ContactRecord record) {
        super(record);
    }
}
