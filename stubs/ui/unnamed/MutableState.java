// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose runtime MutableState (snapshot state). The first commit's callers spell it
// ValueHolder, a name the tree already uses for another class. A write of a different value makes
// every host that read this state during composition compose again.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public class MutableState implements State {
    private volatile Object value;
    private final ArrayList<ComposeHost> readers = new ArrayList<>(1);

    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        ComposeHost host = ComposeHost.composing;
        if (host != null) {
            synchronized (readers) {
                if (!readers.contains(host)) {
                    readers.add(host);
                }
            }
        }
        return value;
    }

    public void setValue(Object newValue) {
        if (Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        ComposeHost[] toInvalidate;
        synchronized (readers) {
            toInvalidate = readers.toArray(new ComposeHost[0]);
        }
        for (ComposeHost host : toInvalidate) {
            host.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(" + value + ")";
    }
}
