// Stand-in for a renamed library lock with its listener list (case 2) that only the library part of ByteSwitchFunction uses; members as called there.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutLock {
    public static final Object lock = new Object();
    public static final List listeners = new ArrayList();

    private LayoutLock() {
    }
}
