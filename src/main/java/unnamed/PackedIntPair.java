/*
 * Wraps a long that packs two ints, one in the high 32 bits and one in the low 32 bits; equality
 * and hashing use the whole long.
 */
package unnamed;

public final class PackedIntPair {

    public final long packed;

    public PackedIntPair(long j) {
        this.packed = j;
    }

    public static final boolean packedEquals(long j, long j2) {
        return j == j2;
    }

    public static String toPackedString(long j) {
        // Both halves print as signed decimals, so packed -1L yields -1 for each.
        return ((int) (j >> 32)) + "" + ((int) (j & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedIntPair) && this.packed == ((PackedIntPair) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return toPackedString(this.packed);
    }
}
