// Stand-in for a renamed context-bound resources that only the library part of ViewHelper uses; members as called there.
package unnamed;

import android.content.Context;

public final class ContextResources {
    public ContextResources(Context context, StyledAttributes attributes) {
    }
}
