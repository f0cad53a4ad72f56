package unnamed;

/** Blob type 2, a key request: counter (key epoch), window and group key prefix. */
public final class BasicProfileCode extends ProfileCode {
    public final long counter;
    public final ValidityPeriod codebook;
    public final byte[] key;

    public BasicProfileCode(long counter, ValidityPeriod codebook, byte[] key) {
        this.counter = counter;
        this.codebook = codebook;
        this.key = key;
    }
}
