package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes a dialog or overlay of the Blitz home, by tag: 1, 7 and 8 clear a dialog flag (new key network,
 * remove, rename); 2, 4, 5 and 6 close the overlay (change-source, create-source, members, channels); 3
 * drops the source picked for the change-source confirmation.
 */
public final class DismissAction implements Function0 {
    public final MutableState state;
    public final int tag;

    public DismissAction(MutableState state, int tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 2:
            case 4:
            case 5:
            case 6:
                state.setValue("");
                break;
            case 3:
                state.setValue(null);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
