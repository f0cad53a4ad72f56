package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The contacts and channels the user marked as Blitz contacts or channels: string sets "contacts"
 * (lower-case hex keys) and "channels" (channel hashes) in their own preferences file.
 */
public final class MarkedKeysStore {
    public final SharedPreferences prefs;

    public MarkedKeysStore(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("alberich_mesh_marks", Context.MODE_PRIVATE);
    }
}
