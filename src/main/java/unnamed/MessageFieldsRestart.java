/*
 * Keeps the arguments of one MessageInputFields call so that the same call can be made again, with
 * the same state, callbacks and change bits, whenever a composer is passed in.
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

/** Restarts MessageInputFields with the same arguments (tag 4). */
public final class MessageFieldsRestart implements Function2 {
    public final AlberichUiState message;
    public final Function1 onChange;
    public final Function0 onSubmit;
    public final Function1 actions;
    /**
     * These are the change bits of the first call, and they are passed on again at each rerun.
     */
    public final int changed;
    public final int tag;

    public MessageFieldsRestart(AlberichUiState message, Function1 onChange, Function0 onSubmit, Function1 actions, int changed, int tag) {
        this.message = message;
        this.onChange = onChange;
        this.onSubmit = onSubmit;
        this.actions = actions;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is forced on in the change bits before ChangedFlags.update, and the second invoke
        // argument is ignored.
        CipherInputScreens.MessageInputFields(message, onChange, onSubmit, actions, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
