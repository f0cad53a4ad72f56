/*
 * Persists the selected tab index in the app's private SharedPreferences file under the key "tab"
 * and reads it back clamped to 0 or 1.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class TabPreferences {

   public final SharedPreferences prefs;


   public TabPreferences(Context context) {

      // getClass throws NullPointerException on a null context before any preferences are opened.
      context.getClass();
      Context appContext = context.getApplicationContext();
      String name = "alberich_people_tab";
      // Mode 0 is Context.MODE_PRIVATE, and the application context is used instead of the one
      // passed in.
      SharedPreferences preferences = appContext.getSharedPreferences(name, 0);
      this.prefs = preferences;
   }

   public final int getSavedTab() {
      // A missing key reads as 0. A stored 5 comes back as 1 and a stored -3 as 0.
      return kotlin.ranges.RangesKt.coerceIn(this.prefs.getInt("tab", 0), 0, 1);
   }

   /** Keeps the tab shown last (0 contacts, 1 channels) for the next opening. */
   public final void remember(int tab) {
      // The value is stored unclamped, since clamping happens only on read. apply commits the
      // write asynchronously.
      this.prefs.edit().putInt("tab", tab).apply();
   }
}
