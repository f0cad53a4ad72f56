/*
 * Holds two ints packed into one long, first in the high 32 bits and second in the low 32, with
 * value equality and an "(a, b)" text form.
 */
package unnamed;

public final class PackedIntPair2 {

    public final long packed;

    public PackedIntPair2(long packed) {
        this.packed = packed;
    }

    public static long pack(int first, int second) {
        // The mask stops sign extension. pack(1, -1) gives 0x00000001FFFFFFFF, whereas an unmasked
        // -1 would fill the high half.
        return second & 0xffffffffL | ((long) first << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedIntPair2) {
            PackedIntPair2 other = (PackedIntPair2) obj;
            long otherPacked = other.packed;
            if (this.packed == otherPacked) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        // The arithmetic shift and int cast give back first, negatives included.
        sb.append((int) (this.packed >> 32));
        sb.append(", ");
        long value = this.packed;
        return nf0.a(sb, (int) (value & 0xffffffffL), ')');
    }
}
