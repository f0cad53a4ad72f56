/*
 * Gets the system clipboard service from the held Context on the first getClipboardManager call
 * and caches it, so later calls return the same ClipboardManager without another service lookup.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class AndroidClipboard implements ClipboardProvider {
    public final Context context;
    public ClipboardManager clipboardManager;

    public AndroidClipboard(Context context) {
        this.context = context;
    }

    public final ClipboardManager getClipboardManager() {
        ClipboardManager clipboardManager = this.clipboardManager;
        if (clipboardManager == null) {
            Object systemService = this.context.getSystemService("clipboard");
            ClipboardManager clipboardManager2 = (ClipboardManager) systemService;
            this.clipboardManager = clipboardManager2;
            return clipboardManager2;
        }
        return clipboardManager;
    }
}
