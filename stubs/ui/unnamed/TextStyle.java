// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI TextStyle, with the parts a TextView can show: colour (packed, 0 =
// unspecified), font size (TextUnits, 0 = unspecified), weight and family (null = default); copy is the
// lowered TextStyle.copy (0 / null keep the style's value).
package unnamed;

public final class TextStyle {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;

    public TextStyle(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
    }

    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
                                 int textAlign, long lineHeight, Object decoration, int defaults) {
        return new TextStyle(color != 0L ? color : style.color, fontSize != 0L ? fontSize : style.fontSize,
                fontWeight != null ? fontWeight : style.fontWeight, fontFamily != null ? fontFamily : style.fontFamily);
    }
}
