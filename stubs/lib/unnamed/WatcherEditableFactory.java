// Stand-in for a renamed EmojiCompat editable factory that only the library part of ViewHelper uses; members as called there.
package unnamed;

import android.text.Editable;

public final class WatcherEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile WatcherEditableFactory instance;
    public static Class watcherClass;
}
