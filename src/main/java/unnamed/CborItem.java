package unnamed;

import java.io.Serializable;

/**
 * One decoded CBOR item: the offset just past it, and its value (Long for an unsigned integer,
 * byte[] for a byte string, ArrayList of values for an array).
 */
public final class CborItem {
    public final int nextOffset;
    public final Serializable value;

    public CborItem(int nextOffset, Serializable value) {
        this.nextOffset = nextOffset;
        this.value = value;
    }
}
