// Stand-in for a renamed ViewCompat helpers that only the library part of ViewHelper uses; members as called there.
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewSupport {
    private ViewSupport() {
    }

    public static ViewPropertyAnimator animate(View view) {
        return view.animate();
    }
}
