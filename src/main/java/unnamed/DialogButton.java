/*
 * Wraps a click action and a label slot into a composable dialog button. Each time it is invoked,
 * it either draws a text button that runs onClick or lets the composer skip the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A dialog's confirm or dismiss button: a text button with a label, running an action when clicked. */
public final class DialogButton implements Function2 {
    public final Function0 onClick;
    public final Function3 label;
    public final boolean enabled;

    /**
     * The two-argument form always leaves the button enabled.
     */
    public DialogButton(Function0 onClick, Function3 label) {
        this(onClick, label, true);
    }

    public DialogButton(Function0 onClick, Function3 label, boolean enabled) {
        this.onClick = onClick;
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl comp = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        // The composer receives the low flag bit and whether the two low bits differ from 2; when
        // it declines to run, the group is skipped, not redrawn.
        if (comp.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Buttons.text(onClick, null, enabled, null, null, null, label, comp, 805306368, 506);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
