// Stand-in for a renamed Compose tracker slot (cases 15, 16) that only the library part of ByteSwitchFunction uses; members as called there.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Slot {
    public boolean done;
    public Object first;
    public Object second;
    public Function1 callback;

    public void reset() {
    }

    public void attach(Tracker tracker, long constraints, long offset) {
    }

    public void dispatch(ValueElement element) {
    }
}
