/*
 * Saves the arguments of one showRotorDetails call: the UI state, the persist flag, the expanded
 * flag and the toggle callback. When invoked with a composer, it replays that call with them.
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

/** Restarts showRotorDetails with the same arguments. */
public final class RotorDetailsRestart implements Function2 {
    public final AlberichUiState config;
    public final boolean persistKeys;
    /**
     * isExpanded and persistKeys are the values the original call saw. A restart passes these
     * saved copies, not values read anew.
     */
    public final boolean isExpanded;
    public final Function0 onToggleExpand;
    public final int changedFlags;

    public RotorDetailsRestart(AlberichUiState config, boolean persistKeys, boolean isExpanded, Function0 onToggleExpand, int changedFlags) {
        this.config = config;
        this.persistKeys = persistKeys;
        this.isExpanded = isExpanded;
        this.onToggleExpand = onToggleExpand;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the saved flags before they go through ChangedFlags.update.
        CipherInputScreens.showRotorDetails(config, persistKeys, isExpanded, onToggleExpand, (Composer) composer, ChangedFlags.update(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
