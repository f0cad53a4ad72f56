/*
 * Holds every argument of one showSelectableCard call, together with its changed and defaults
 * flags. The composer can compose that same card again by invoking this object with a composer.
 * Label, selection state, click handler, modifier, both long values, the border and fill flags,
 * and the hint are passed back exactly as captured. Nothing is recomputed, so a restart shows the
 * values from the call that created this object.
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

/** Restarts showSelectableCard with the same arguments. */
public final class SelectableCardRestart implements Function2 {
    public final String label;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final long accent;
    public final long accentDim;
    public final boolean bordered;
    public final boolean filled;
    public final String hint;
    public final int changed;
    public final int defaults;

    public SelectableCardRestart(String label, boolean selected, Function0 onClick, Modifier modifier, long accent, long accentDim, boolean bordered, boolean filled, String hint, int changed, int defaults) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.accent = accent;
        this.accentDim = accentDim;
        this.bordered = bordered;
        this.filled = filled;
        this.hint = hint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Or-ing 1 into changed sets the same low bit that the section lambdas pass first to
        // shouldExecute, which marks the rerun as forced. defaults is passed unchanged, so
        // arguments that were left at their defaults stay defaulted.
        CipherInputScreens.showSelectableCard(label, selected, onClick, modifier, accent, accentDim, bordered, filled, hint, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
