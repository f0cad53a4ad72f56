// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose runtime bitsForSlot: the $changed bits of parameter slot n (3 bits each,
// after the force bit), as RestartableLambda composes them; and updateChangedFlags, which a caller applies
// to the $changed bits it passes on from a restart block.
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int bitsForSlot(int bits, int slot) {
        return bits << (slot % 10 * 3 + 1);
    }

    private static final int LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int HIGH_BITS = LOW_BITS << 1;

    /** updateChangedFlags: a "same" or "different" slot becomes "static" once the call is replayed. */
    public static int update(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return flags & ~(LOW_BITS | HIGH_BITS) | low | high >> 1 | low << 1 & high;
    }
}
