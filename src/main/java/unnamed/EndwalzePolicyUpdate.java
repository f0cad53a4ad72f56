/*
 * Acts as the restart callback of a composable: the fields are captured at construction, and
 * invoke replays them into one call, taking only the composer from its caller.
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

/** Restarts renderPolicyPanel with the same arguments. */
public final class EndwalzePolicyUpdate implements Function2 {
    public final EndwalzePolicy rules;
    public final MainMode boxing;
    public final String message;
    public final Function1 function;
    /**
     * The caller's change flags; invoke sets their low bit and passes the result through
     * ChangedFlags.update.
     */
    public final int changed;

    public EndwalzePolicyUpdate(EndwalzePolicy rules, MainMode boxing, String message, Function1 function, int changed) {
        this.rules = rules;
        this.boxing = boxing;
        this.message = message;
        this.function = function;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second invoke argument is ignored; only the composer comes from the caller.
        CipherInputScreens.renderPolicyPanel(rules, boxing, message, function, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
