// Stand-in for a renamed AppCompat delegate (action-mode fields) that only the library part of ViewHelper uses; members as called there.
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;

public class CompatDelegate {
    public View contentRoot;
    public Object modePopup;
    public Window window;
    public Runnable showPopupRunnable;
    public View modeView;
    public ViewPropertyAnimator fadeAnimation;
    public AppCallback appCallback;
    public ActionModeSession actionMode;

    public void refreshState() {
    }

    public interface AppCallback {
        void onSupportActionModeFinished(ActionModeSession mode);
    }
}
