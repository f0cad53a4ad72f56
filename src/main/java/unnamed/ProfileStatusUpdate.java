/*
 * Restart callback for the profile status view. When the composer recomposes that scope, it calls
 * renderProfileStatus again with the captured UI state and refresh action and with the stored
 * change bits.
 */
package unnamed;

import com.norlalio.alberich.codebook.AlberichKeyTime;
import com.norlalio.alberich.codebook.EndwalzePolicy;
import com.norlalio.alberich.model.MainMode;
import com.norlalio.alberich.viewmodel.AlberichUiState;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts renderProfileStatus with the same state, refresh action and change bits; the tag is the exit it was registered at. */
public final class ProfileStatusUpdate implements Function2 {
    public final AlberichUiState uiState;
    public final Function0 onRefresh;
    public final int changed;
    public final int tag;

    public ProfileStatusUpdate(AlberichUiState uiState, Function0 onRefresh, int changed, int tag) {
        this.uiState = uiState;
        this.onRefresh = onRefresh;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer argument is used and the second argument is ignored. Bit 0 is forced on
        // before ChangedFlags.update, so captured bits 4 become 5.
        CipherInputScreens.renderProfileStatus(uiState, onRefresh, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
