// Stand-in for a renamed EmojiCompat spannable builder that only the library part of ViewHelper uses; members as called there.
package unnamed;

import android.text.Spannable;

public final class EmojiSpannable {
    public final Spannable text;

    public EmojiSpannable(Spannable text) {
        this.text = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }
}
