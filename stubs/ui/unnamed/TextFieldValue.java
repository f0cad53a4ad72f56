// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose foundation TextFieldValue in its lowered form (text, packed selection, $default mask);
// the stand-in keeps the text and puts the cursor at its end.
package unnamed;

public final class TextFieldValue {
    public final String text;
    public final long selection;

    public TextFieldValue(String text, long selection, int defaults) {
        this.text = text == null ? "" : text;
        this.selection = selection;
    }

    public String getText() {
        return text;
    }
}
