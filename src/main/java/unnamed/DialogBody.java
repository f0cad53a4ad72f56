package unnamed;

import com.norlalio.alberich.blitz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Parts of the Blitz home's dialogs, by tag: 0 is the new key network dialog's text, a name field bound to
 * state; 13 to 16 are the Cancel buttons of the new key network, change-source, remove and rename dialogs,
 * which close their dialog (14 drops the proposed source, the others clear the dialog flag).
 */
public final class DialogBody implements Function2 {
    public final MutableState state;
    public final int tag;

    public DialogBody(MutableState state, int tag) {
        this.state = state;
        this.tag = tag;
    }

    /** Cancel. */
    public final void cancel() {
        state.setValue(tag == 14 ? null : Boolean.FALSE);
    }

    @Override
    public final Object invoke(Object uiComposer, Object changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer;
        if (tag == 0) {
            Function1 onName = text -> {
                state.setValue(text);
                return Unit.INSTANCE;
            };
            TextFields.outlinedField((String) state.getValue(), onName, Sizes.FILL_WIDTH, true, false, null, new StringLabel(R.string.nkb_net_name), null, null,
                    null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
        } else {
            Function0 onCancel = () -> {
                cancel();
                return Unit.INSTANCE;
            };
            Buttons.text(onCancel, null, false, null, null, null, MeshHomeSlots.CANCEL_LABEL, composer, 0x30000000, 510);
        }
        return Unit.INSTANCE;
    }
}
