package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two-state actions of the Blitz home, by tag: 4 is Back (first closes an open overlay, then returns to the
 * list); 5 opens the new key network dialog with an empty name.
 */
public final class StatePairAction implements Function0 {
    public final MutableState first;
    public final MutableState second;
    public final int tag;

    public StatePairAction(MutableState first, MutableState second, int tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        if (tag == 4) {
            // first is the overlay, second the screen
            if (((String) first.getValue()).length() > 0) {
                first.setValue("");
            } else {
                second.setValue("list");
            }
        } else {
            // first is the new network's name, second the dialog flag
            first.setValue("");
            second.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
