/*
 * Captures the arguments of one MeshHomeKt.SelectableList call: the title, the entries, the
 * single-choice and filterable flags, the known key set and both callbacks. When invoked with a
 * composer, it runs that call again; the second argument is ignored.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of MeshHomeKt.SelectableList: composes it again with the same arguments. */
public final class SelectableListRestart implements Function2 {
    public final String title;
    public final List entries;
    public final boolean singleChoice;
    public final boolean filterable;
    public final Set known;
    public final Function0 onBack;
    public final Function1 onContinue;
    public final int changed;

    public SelectableListRestart(String title, List entries, boolean singleChoice, boolean filterable, Set known, Function0 onBack, Function1 onContinue,
            int changed) {
        this.title = title;
        this.entries = entries;
        this.singleChoice = singleChoice;
        this.filterable = filterable;
        this.known = known;
        this.onBack = onBack;
        this.onContinue = onContinue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Or-ing 1 into changed marks the rerun as forced. There is no defaults mask, so every
        // argument is passed exactly as captured.
        MeshHomeKt.SelectableList(title, entries, singleChoice, filterable, known, onBack, onContinue, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
