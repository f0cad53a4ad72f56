/*
 * Captures one CipherInputScreens.showCircleIcon call, with its icon, label, enabled state,
 * Function0 slot and two flag words, so invoke can run it again with the composer it receives.
 */
package unnamed;

import com.norlalio.alberich.codebook.AlberichKeyTime;
import com.norlalio.alberich.codebook.EndwalzePolicy;
import com.norlalio.alberich.model.MainMode;
import com.norlalio.alberich.viewmodel.AlberichUiState;

import java.util.Calendar;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts showCircleIcon with the same arguments. */
public final class CircleIconRestart implements Function2 {
    public final ImageVector vector;
    public final String label;
    public final boolean enabled;
    public final Function0 slot;
    /**
     * Only changed is adjusted when the call is repeated; changed2 goes to showCircleIcon exactly
     * as stored.
     */
    public final int changed;
    public final int changed2;

    public CircleIconRestart(ImageVector vector, String label, boolean enabled, Function0 slot, int changed, int changed2) {
        this.vector = vector;
        this.label = label;
        this.enabled = enabled;
        this.slot = slot;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 of changed is set before ChangedFlags.update; the second invoke argument is
        // ignored.
        CipherInputScreens.showCircleIcon(vector, label, enabled, slot, (Composer) composer, ChangedFlags.update(changed | 1), changed2);
        return Unit.INSTANCE;
    }
}
