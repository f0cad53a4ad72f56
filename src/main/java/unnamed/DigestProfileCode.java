package unnamed;

/** Blob type 3, a receipt: group key prefix, window, counter, slot and 8 digest bytes of the key. */
public final class DigestProfileCode extends ProfileCode {
    public final byte[] key;
    public final ValidityPeriod codebook;
    public final long counter;
    public final int slot;
    public final byte[] payload;

    public DigestProfileCode(byte[] key, ValidityPeriod codebook, long counter, int slot, byte[] payload) {
        this.key = key;
        this.codebook = codebook;
        this.counter = counter;
        this.slot = slot;
        this.payload = payload;
    }
}
