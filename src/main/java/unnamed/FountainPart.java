package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * One part of a multi-part UR as its CBOR array carries it: the part's sequence number (from 1), the part
 * count of the message, the message length, the CRC32 of the whole message and this part's fragment (a
 * source fragment, or for sequence numbers past the count the XOR of several).
 */
public final class FountainPart {
    public final long sequenceNumber;
    public final int sequenceLength;
    public final int messageLength;
    public final long checksum;
    public final byte[] fragment;

    public FountainPart(long sequenceNumber, int sequenceLength, int messageLength, long checksum, byte[] fragment) {
        this.sequenceNumber = sequenceNumber;
        this.sequenceLength = sequenceLength;
        this.messageLength = messageLength;
        this.checksum = checksum;
        this.fragment = fragment;
    }

    /**
     * Reads the CBOR array [sequence number, part count, message length, checksum, fragment]; throws
     * CborException with a "cbor.err.*" key for malformed CBOR or bytes after the array, and "mur.err.part"
     * when the item is not such an array.
     */
    public static FountainPart parse(byte[] payload) throws CborException {
        CborItem item = Cbor.decodeItem(payload, 0);
        if (item.nextOffset != payload.length) {
            throw new CborException("cbor.err.trailing", 1);
        }
        Serializable value = item.value;
        if (!(value instanceof List) || ((List) value).size() != 5) {
            throw new CborException("mur.err.part", 1);
        }
        List fields = (List) value;
        for (int i = 0; i < 4; i++) {
            if (!(fields.get(i) instanceof Long)) {
                throw new CborException("mur.err.part", 1);
            }
        }
        if (!(fields.get(4) instanceof byte[])) {
            throw new CborException("mur.err.part", 1);
        }
        long count = (Long) fields.get(1);
        long length = (Long) fields.get(2);
        if (count > Integer.MAX_VALUE || length > Integer.MAX_VALUE) {
            throw new CborException("mur.err.part", 1);
        }
        return new FountainPart((Long) fields.get(0), (int) count, (int) length, (Long) fields.get(3), (byte[]) fields.get(4));
    }
}
