package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Remembers the last tab (0 contacts, 1 channels) of the contacts and channels screen. */
public final class TabMemory {
    public final SharedPreferences prefs;

    public TabMemory(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("alberich_blitz_ui", Context.MODE_PRIVATE);
    }

    public int lastTab() {
        return prefs.getInt("people_tab", 0);
    }

    public void remember(int tab) {
        prefs.edit().putInt("people_tab", tab).apply();
    }
}
