// Stand-in for the renamed Compose WindowInsetsHolder companion (its per-view cache) that only the
// library-derived line of ComposableContentLambda case 3 reads.
package unnamed;

import java.util.WeakHashMap;

public final class ThemeHolder {
    public static final WeakHashMap cache = new WeakHashMap();

    private ThemeHolder() {
    }
}
