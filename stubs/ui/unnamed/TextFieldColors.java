// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material TextFieldColors (packed colours, 0 = default), as OutlinedTextFieldDefaults.colors
// (TextFields.colors) takes them; the first is the text colour, the only one a stand-in field shows.
package unnamed;

public final class TextFieldColors {
    final long[] colors;

    TextFieldColors(long[] colors) {
        this.colors = colors;
    }

    long textColor() {
        return colors.length > 0 ? colors[0] : 0L;
    }
}
