// Stand-in for a renamed EmojiCompat span-processing callback that only the library part of ViewHelper uses; members as called there.
package unnamed;

public interface EmojiCallback {
    Object getResult();

    boolean processMatch(CharSequence charSequence, int start, int end, EmojiMetadata metadata);
}
