package unnamed;

/**
 * Blob type 1, a key share: group key prefix, window, counter (key epoch), slot, the 70-byte machine
 * key and the first 8 bytes of its SHA-256.
 */
public final class FullProfileCode extends ProfileCode {
    public final byte[] key;
    public final ValidityPeriod codebook;
    public final long counter;
    public final int slot;
    public final byte[] payload;
    public final byte[] fingerprint;

    public FullProfileCode(byte[] key, ValidityPeriod codebook, long counter, int slot, byte[] payload, byte[] fingerprint) {
        this.key = key;
        this.codebook = codebook;
        this.counter = counter;
        this.slot = slot;
        this.payload = payload;
        this.fingerprint = fingerprint;
    }
}
