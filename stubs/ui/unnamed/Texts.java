// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material Text composable in its lowered form (R8 dropped fontStyle, one of
// textDecoration / textAlign, onTextLayout): a TextView. Arguments that are 0 / null / false take
// the default (the $default masks are not needed for that): colour and size from style, unlimited
// lines, TextOverflow.Ellipsis (2) ellipsizes at the end. A TextAlign given where R8 left one of textDecoration /
// textAlign sets the gravity.
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public final class Texts {
    private Texts() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
                            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
                            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl comp = (ComposerImpl) composer;
        TextView view = new TextView(comp.context());
        view.setText(text);
        long textColor = color != 0L ? color : style != null ? style.color : 0L;
        if (textColor != 0L) {
            view.setTextColor(Colors.toArgb(textColor, 0));
        }
        float size = TextUnits.toSp(fontSize != 0L ? fontSize : style != null ? style.fontSize : 0L);
        if (!Float.isNaN(size)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        FontWeight weight = fontWeight != null ? fontWeight : style != null ? style.fontWeight : null;
        FontFamily family = fontFamily != null ? fontFamily : style != null ? style.fontFamily : null;
        if (weight != null || family != null) {
            Typeface base = family != null ? family.typeface : Typeface.DEFAULT;
            view.setTypeface(Typeface.create(base, weight != null && weight.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL));
        }
        if (maxLines > 0 && maxLines < Integer.MAX_VALUE) {
            view.setMaxLines(maxLines);
        }
        if (minLines > 1) {
            view.setMinLines(minLines);
        }
        if (decoration instanceof TextAlign) {
            int align = ((TextAlign) decoration).value;
            view.setGravity(align == 3 ? android.view.Gravity.CENTER_HORIZONTAL
                    : align == 2 || align == 6 ? android.view.Gravity.END : android.view.Gravity.START);
        }
        if (overflow == 2) {
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
        comp.emit(view, modifier);
    }
}
