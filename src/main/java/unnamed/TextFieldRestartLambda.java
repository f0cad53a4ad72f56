/*
 * Holds the nine arguments of one showActionButton call and replays them when invoked as a
 * two-argument composable.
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

/** Restarts showActionButton with the same arguments. */
public final class TextFieldRestartLambda implements Function2 {
    public final String label;
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean singleLine;
    public final int maxLines;
    public final int maxLength;
    public final int changed;
    public final int defaults;

    /**
     * changed and defaults are the caller's flags. defaults is passed back unchanged, while
     * changed is adjusted on replay.
     */
    public TextFieldRestartLambda(String label, String value, Function1 onValueChange, Modifier modifier, boolean singleLine, int maxLines, int maxLength, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.maxLength = maxLength;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. The stored changed gets bit 1 set (changed | 1) and goes
        // through ChangedFlags.update before the call, so a stored 0 is passed as update(1).
        CipherInputScreens.showActionButton(label, value, onValueChange, modifier, singleLine, maxLines, maxLength, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
