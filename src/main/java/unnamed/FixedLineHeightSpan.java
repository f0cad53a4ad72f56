/*
 * A line height span that forces each line to a fixed pixel height by rescaling the font metrics,
 * keeping roughly the share of the height that the descent had before.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(
            CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        int origHeight = fm.descent - fm.ascent;
        // A zero or negative height is left untouched, which also avoids dividing by zero below.
        if (origHeight <= 0) return;
        // The requested height is rounded up, so 20.3 becomes 21.
        int targetHeight = (int) (float) Math.ceil(this.lineHeight);
        // With ascent -12 and descent 4 the height is 16. The descent scales to ceil(4 * 21 / 16)
        // = 6 and the ascent becomes 6 - 21 = -15, giving exactly 21.
        fm.descent = (int) Math.ceil((double) fm.descent * (1f * targetHeight / (float) origHeight));
        fm.ascent = fm.descent - targetHeight;
    }
}
