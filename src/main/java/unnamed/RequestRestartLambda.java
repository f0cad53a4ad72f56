/*
 * Keeps the request, label, dismiss callback and flags of one showInputField call. When invoked
 * with a composer, it replays that call with the same values.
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

/** Restarts showInputField with the same arguments (tag 3). */
public final class RequestRestartLambda implements Function2 {
    public final CodebookRequest request;
    public final String label;
    public final Function0 onDismiss;
    /**
     * changed is the flag word the original call received. It is reused on each restart, not
     * recomputed.
     */
    public final int changed;
    public final int tag;

    public RequestRestartLambda(CodebookRequest request, String label, Function0 onDismiss, int changed, int tag) {
        this.request = request;
        this.label = label;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the saved flags, which then go through ChangedFlags.update. The second
        // argument of invoke is ignored.
        CipherInputScreens.showInputField(request, label, onDismiss, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
