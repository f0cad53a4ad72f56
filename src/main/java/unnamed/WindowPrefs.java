package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The main screen's small preferences ("alberich_window"): whether the mesh radio part is switched on ("enabled")
 * and the Blitz key window last used ("window": H1, H4 or H24).
 */
public final class WindowPrefs {
    public final SharedPreferences prefs;

    public WindowPrefs(Context context) {
        this.prefs = context.getSharedPreferences("alberich_window", Context.MODE_PRIVATE);
    }

    public boolean isEnabled() {
        return prefs.getBoolean("enabled", false);
    }
}
