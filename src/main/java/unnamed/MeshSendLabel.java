/*
 * Composes the send button's text, reading the shared busy state on each run so the label switches
 * between the sending text and the send-via text.
 */
package unnamed;

import com.norlalio.alberich.blitz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Label of the button that sends a text over the mesh radio: "Sending…" while busy, else "Send via <radio>". */
public final class MeshSendLabel implements Function3 {
    public final MutableState busy;
    public final String meshName;

    public MeshSendLabel(MutableState busy, String meshName) {
        this.busy = busy;
        this.meshName = meshName;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerImpl comp = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        // The group is skipped, keeping the earlier text, when the composer finds nothing in the
        // changed bits that calls for a rerun; for example, changed 0x10 passes 0 and false.
        if (!comp.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
            comp.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object value = busy.getValue();
        // Only Boolean.TRUE counts as busy; null or FALSE gives the send-via text with meshName
        // filled in.
        String label = Boolean.TRUE.equals(value) ? StringResources.stringResource(R.string.nkb_sending, comp)
                : StringResources.stringResource(R.string.nkb_send_via, new Object[]{meshName}, comp);
        Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
