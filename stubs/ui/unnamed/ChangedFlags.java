// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose runtime bitsForSlot: the $changed bits of parameter slot n (3 bits each,
// after the force bit), as RestartableLambda composes them.
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int bitsForSlot(int bits, int slot) {
        return bits << (slot % 10 * 3 + 1);
    }
}
