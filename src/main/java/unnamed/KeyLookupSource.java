package unnamed;

/** Where a found slot key comes from: the network's time book, a stored (sparse) slot key, or both with the same key. */
public enum KeyLookupSource {
    CODEBOOK,
    SPARSE,
    BOTH_IDENTICAL
}
