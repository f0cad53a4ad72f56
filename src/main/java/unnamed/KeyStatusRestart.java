/*
 * Holds the arguments of one KeyStatusRow call so the composer can run that row again when the
 * row's scope needs recomposing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MeshHomeKt.KeyStatusRow: composes it again with the same arguments. */
public final class KeyStatusRestart implements Function2 {
    public final String label;
    public final SlotState status;
    public final boolean highlight;
    public final int changed;
    public final int defaults;

    public KeyStatusRestart(String label, SlotState status, boolean highlight, int changed, int defaults) {
        this.label = label;
        this.status = status;
        this.highlight = highlight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Sets the lowest bit of the saved changed mask and passes it through ChangedFlags.update.
        // label, status, highlight and defaults go back exactly as captured.
        MeshHomeKt.KeyStatusRow(label, status, highlight, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
