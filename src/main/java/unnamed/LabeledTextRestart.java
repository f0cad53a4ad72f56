/*
 * Reruns showLabeledText with a captured label and value when the composer restarts that scope.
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

/** Restarts showLabeledText with the same label and value. */
public final class LabeledTextRestart implements Function2 {
    public final String label;
    public final String value;
    public final int changed;

    /**
     * changed is the mask from the original call; it is kept so the rerun can hand it back with
     * its lowest bit set.
     */
    public LabeledTextRestart(String label, String value, int changed) {
        this.label = label;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // label and value are passed back unchanged, so a rerun shows the same text until a new
        // call captures new strings.
        CipherInputScreens.showLabeledText(label, value, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
