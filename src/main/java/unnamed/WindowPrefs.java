package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The simple (Blitz) screens' preferences, "alberich_blitz_ui": "enabled" once the Blitz screens were
 * opened, "window" the chosen key window name (H24, H4, H1), "last_companion" the last radio.
 */
public final class WindowPrefs {
    public final SharedPreferences prefs;

    public WindowPrefs(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("alberich_blitz_ui", 0);
    }

    public boolean isEnabled() {
        return prefs.getBoolean("enabled", false);
    }
}
