package unnamed;

/**
 * Decodes the payload of a time-book entry. The payload is taken to be the key itself in the fixed
 * 70-byte form that EnigmaCodec reads; any other length is a DecodeError.
 */
public abstract class EntryDecoder {
    private static final int KEY_LENGTH = 70;

    public static DecodedValue decode(byte[] payload) {
        if (payload.length != KEY_LENGTH) {
            return new DecodeError("cbqr2.err.keyLength");
        }
        return new DecodeSuccess(new BookValue(payload));
    }
}
