package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts showPolicyInfo (the policy info row with its dialog) with the same change bits. */
public final class PolicyInfoRestart implements Function2 {
    public final int changed;

    public PolicyInfoRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CipherInputScreens.showPolicyInfo(ChangedFlags.update(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
