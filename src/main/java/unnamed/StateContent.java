package unnamed;

import com.norlalio.alberich.blitz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Dialog buttons and field icons over a screen state holder, selected by tag: 2 cancel and 3 close (key dialogs), 4,
 * 5, 6, 8 and 9 OK, 12 close (each closes the dialog whose flag the holder is); 7 check (starts the check the holder
 * flags, not while it runs); 10 cancel of the device role question (clears the role asked for); 11 the arrow of a
 * drop-down field, up while its list is open.
 */
public final class StateContent implements Function2 {
    public final MutableState holder;
    public final int tag;

    public StateContent(MutableState holder, int tag) {
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int label;
        Function0 action;
        boolean enabled = true;
        switch (tag) {
            case 11:
                Texts.text((Boolean) holder.getValue() ? "\u25b4" : "\u25be", null, AppPalette.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            case 2:
            case 10:
                label = R.string.action_cancel;
                action = tag == 10 ? new StateResetAction(holder, 2) : new StateClick(holder, 1);
                break;
            case 3:
            case 12:
                label = R.string.action_close;
                action = new StateClick(holder, 1);
                break;
            case 7:
                label = R.string.action_check;
                action = new StateClick(holder, 10);
                enabled = !(Boolean) holder.getValue();
                break;
            default:
                label = R.string.action_ok;
                action = new StateClick(holder, 1);
                break;
        }
        MainScreens.textButton(composer, 2018406120 + tag, label, action, enabled);
        return Unit.INSTANCE;
    }
}
