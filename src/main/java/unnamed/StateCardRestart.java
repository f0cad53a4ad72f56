/*
 * Reruns one of three state cards of CipherInputScreens with the captured state and change bits,
 * picking the card by tag; the second argument of invoke is ignored.
 */
package unnamed;

import com.norlalio.alberich.viewmodel.AlberichUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a state card with the same state and change bits: 2 showMessageDetails, 3 ModernFeaturesPanel, 4
 * showSetupSteps.
 */
public final class StateCardRestart implements Function2 {
    public final AlberichUiState state;
    public final int changed;
    public final int tag;

    public StateCardRestart(AlberichUiState state, int changed, int tag) {
        this.state = state;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets bit 0 of the captured bits before ChangedFlags.update derives the flags passed on,
        // e.g. changed 6 becomes 7.
        int flags = ChangedFlags.update(changed | 1);
        switch (tag) {
            case 2:
                CipherInputScreens.showMessageDetails(state, (Composer) composer, flags);
                break;
            case 3:
                CipherInputScreens.ModernFeaturesPanel(state, (Composer) composer, flags);
                break;
            // Every tag other than 2 or 3 lands here, tag 4 included, so an unknown tag draws the
            // setup steps.
            default:
                CipherInputScreens.showSetupSteps(state, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
