package unnamed;

/**
 * A malformed or unsupported CBOR item. The message is the error key ("cbor.err.uint",
 * "cbor.err.truncated", "cbor.err.unsupported", "cbor.err.trailing", "cbor.err.notBstr").
 * The int is the tag R8 adds when it merges several classes into one; every caller passes 1.
 */
public final class CborException extends Exception {
    public CborException(String key, int tag) {
        super(key);
    }
}
