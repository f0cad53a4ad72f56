/*
 * Implements mj1 as an empty value: width and height 0, a clear that does nothing, and a shared
 * empty header map.
 */
package unnamed;

import java.util.Map;

public final class EmptyMetadata implements mj1 {

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public void clear() {
    }

    @Override
    public Map getHeaders() {
        return EmptyEntries.INSTANCE;
    }

    @Override
    public final int getHeight() {
        return 0;
    }
}
