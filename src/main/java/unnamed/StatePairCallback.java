package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Picks of the Blitz home, by tag: 2 takes a key network (KeyNetwork) for the create form and clears its
 * "full" note; 3 takes the source chosen in the change-source picker (a set of keys; the first one) for the
 * confirmation and closes the picker; 4 takes the source chosen for the create form (the keys joined with
 * ",") and closes the picker.
 */
public final class StatePairCallback implements Function1 {
    public final MutableState first;
    public final MutableState second;
    public final int tag;

    public StatePairCallback(MutableState first, MutableState second, int tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object picked) {
        switch (tag) {
            case 2:
                first.setValue(((KeyNetwork) picked).id);
                second.setValue("");
                break;
            case 3: {
                Iterator keys = ((Collection) picked).iterator();
                first.setValue(keys.hasNext() ? keys.next() : null);
                second.setValue("");
                break;
            }
            default:
                first.setValue(CollectionsKt.joinToString((Iterable) picked, ",", "", "", -1, "...", null));
                second.setValue("");
                break;
        }
        return Unit.INSTANCE;
    }
}
