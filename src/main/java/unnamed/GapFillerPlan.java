package unnamed;

import java.util.List;

/**
 * The plugboard's gap-filler plan: valid with a notch count and an offset per rotor, or not (fewer than three plug
 * pairs). The last argument marks the arguments left at their defaults (null): bit 1 counts, 2 offsets, 4 error.
 */
public final class GapFillerPlan {
    public final boolean valid;
    public final int[] counts;
    public final int[] offsets;
    public final List pairs;
    public final String error;

    public GapFillerPlan(boolean valid, int[] counts, int[] offsets, List pairs, int defaults) {
        this.valid = valid;
        this.counts = (defaults & 2) != 0 ? null : counts;
        this.offsets = (defaults & 4) != 0 ? null : offsets;
        this.pairs = pairs;
        this.error = valid ? null : "modern.lueckenfuellerNeedPlugs";
    }
}
