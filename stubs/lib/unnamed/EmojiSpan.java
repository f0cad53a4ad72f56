// Stand-in for a renamed EmojiCompat span that only the library part of ViewHelper uses; members as called there.
package unnamed;

public final class EmojiSpan {
    public final EmojiMetadata metadata;

    public EmojiSpan(EmojiMetadata metadata) {
        this.metadata = metadata;
    }
}
