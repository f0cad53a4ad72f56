// Stand-in for a renamed Compose rendering source (case 15) that only the library part of ByteSwitchFunction uses; members as called there.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ViewRendering {
    public Function1 getCallback() {
        return null;
    }

    public Object getState() {
        return null;
    }
}
