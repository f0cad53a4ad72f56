package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One-state actions of the Blitz home, by tag: 22 shows or hides the hints; 23, 25, 26 and 27 open the
 * overlay "create-source", "members", "change-source" and "channels"; 24 goes back to the list (cancel
 * create); 28 and 29 open the rename and the remove dialog.
 */
public final class StateAction implements Function0 {
    public final MutableState state;
    public final int tag;

    public StateAction(MutableState state, int tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 22:
                state.setValue(!(Boolean) state.getValue());
                break;
            case 23:
                state.setValue("create-source");
                break;
            case 24:
                state.setValue("list");
                break;
            case 25:
                state.setValue("members");
                break;
            case 26:
                state.setValue("change-source");
                break;
            case 27:
                state.setValue("channels");
                break;
            default:
                // 28 and 29: the dialog flag
                state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
