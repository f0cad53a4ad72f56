// Stand-in for a renamed Compose text-input session type that only the library part of Base642
// (adjustSelection) uses; members as called there.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class Selection {
    public Owner owner;
    public Bounds bounds;

    /** Holds the session that is current. */
    public static final class Owner {
        public final AtomicReference<Object> current = new AtomicReference<>();
    }

    /** Receives the focused rectangle. */
    public static final class Bounds {
        public void update(FloatRect rect) {}
    }
}
