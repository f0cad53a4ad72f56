// Stand-in for a renamed EmojiCompat metadata that only the library part of ViewHelper uses; members as called there.
package unnamed;

public final class EmojiMetadata {
    public int flags;
}
