// Stand-in for a renamed Compose text-input session type that only the library parts of Base642
// (adjustSelection) and LambdaFunction (case 5) use; members as called there.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class Selection {
    public Owner owner;
    public Bounds bounds;

    public Selection() {
    }

    public Selection(Owner owner, SelectionBinder binder) {
        this.owner = owner;
    }

    /** Holds the session that is current. */
    public static final class Owner {
        public final AtomicReference<Object> current = new AtomicReference<>();
        public SelectionBinder binder;
    }

    /** Receives the focused rectangle. */
    public static final class Bounds {
        public void update(FloatRect rect) {}
    }
}
