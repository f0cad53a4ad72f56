/*
 * Recomposes MeshHomeKt.ContactSection when the composition restarts its scope. The constructor
 * captures every argument of the first call together with its change flags, and invoke replays
 * them with the composer it receives.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of MeshHomeKt.ContactSection: composes it again with the same arguments. */
public final class ContactSectionRestart implements Function2 {
    public final String title;
    public final List entries;
    public final boolean singleChoice;
    public final Set known;
    public final Function0 onBack;
    public final Function1 onPick;
    public final int changed;

    public ContactSectionRestart(String title, List entries, boolean singleChoice, Set known, Function0 onBack, Function1 onPick, int changed) {
        this.title = title;
        this.entries = entries;
        this.singleChoice = singleChoice;
        this.known = known;
        this.onBack = onBack;
        this.onPick = onPick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second invoke argument is ignored. The list, set and callbacks passed here are the
        // references captured at construction, so a restart sees the same instances. Bit 1 is set
        // on the captured flags before they go through ChangedFlags.update.
        MeshHomeKt.ContactSection(title, entries, singleChoice, known, onBack, onPick, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
