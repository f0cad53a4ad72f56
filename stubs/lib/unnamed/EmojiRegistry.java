// Stand-in for a renamed EmojiCompat singleton that only the library part of ViewHelper uses; members as called there.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiRegistry {
    private static final EmojiRegistry INSTANCE = new EmojiRegistry();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Collection callbacks = new ArrayList();

    public static EmojiRegistry get() {
        return INSTANCE;
    }

    public int loadState() {
        return 0;
    }
}
