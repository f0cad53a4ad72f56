package unnamed;

import java.util.List;

/**
 * The gap-filler panel's state: active with the notch letters and their counts (from the key sheet, or from the
 * plugboard with the offsets of the letters), or inactive with the plugboard pairs and the reason. The last
 * constructor argument marks the arguments left at their defaults (null): bit 1 letters, 2 counts, 3 offsets, 4 pairs,
 * 5 error.
 */
public final class GapFillerState {
    public final boolean active;
    public final GapFiller letters;
    public final int[] notchCounts;
    public final int[] offsets;
    public final List pairs;
    public final String error;

    public GapFillerState(boolean active, GapFiller letters, int[] notchCounts, int[] offsets, List pairs, String error, int defaults) {
        this.active = active;
        this.letters = (defaults & 2) != 0 ? null : letters;
        this.notchCounts = (defaults & 4) != 0 ? null : notchCounts;
        this.offsets = (defaults & 8) != 0 ? null : offsets;
        this.pairs = (defaults & 16) != 0 ? null : pairs;
        this.error = (defaults & 32) != 0 ? null : error;
    }
}
