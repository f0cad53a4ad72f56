package unnamed;

/** The value a time-book entry decodes to: a key in its fixed 70-byte form. */
public final class BookValue {
    public final byte[] key;

    public BookValue(byte[] key) {
        this.key = key;
    }
}
