// Stand-in for a renamed material3-adaptive pane data holder (R8 name; case 14) that only the library part of ByteSwitchFunction uses; members as called there.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class rx1 {
    public final Map c = new HashMap();
}
