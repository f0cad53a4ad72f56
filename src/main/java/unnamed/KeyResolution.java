package unnamed;

/**
 * The key of one network for one slot, looked up in its time book and its stored slot keys: the
 * status, where the key came from, the key, the slot, and the fingerprints of the chosen key, the
 * time-book key and the stored key (null where there is none).
 */
public final class KeyResolution {
    public final KeyLookupStatus status;
    public final KeyLookupSource source;
    public final PublicKeyData material;
    public final SlotInfo slot;
    public final String chosenHex;
    public final String codebookHex;
    public final String sparseHex;

    public KeyResolution(KeyLookupStatus status, KeyLookupSource source, PublicKeyData material, SlotInfo slot, String chosenHex, String codebookHex, String sparseHex) {
        this.status = status;
        this.source = source;
        this.material = material;
        this.slot = slot;
        this.chosenHex = chosenHex;
        this.codebookHex = codebookHex;
        this.sparseHex = sparseHex;
    }
}
