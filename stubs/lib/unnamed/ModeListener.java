// Stand-in for a renamed action-mode fade listener that only the library part of ViewHelper uses; members as called there.
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class ModeListener extends AnimatorListenerAdapter {
    public ModeListener(int kind, Object owner) {
    }
}
