package unnamed;

/** One time-book entry; its payload is decoded by EntryDecoder. */
public final class TimeBookEntry {
    public final byte[] payload;

    public TimeBookEntry(byte[] payload) {
        this.payload = payload;
    }
}
