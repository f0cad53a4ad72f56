// Stand-in for a renamed Compose text layout result that only the library part of Base642
// (adjustSelection) uses; members as called there.
package unnamed;

public final class TextLayout {
    public Input input;

    public FloatRect cursorRect(int offset) {
        return new FloatRect(0.0F, 0.0F, 0.0F, 0.0F);
    }

    /** The layout input; only its text is read. */
    public static final class Input {
        public Text text;
    }

    /** The laid-out text; only its string is read. */
    public static final class Text {
        public String value;
    }
}
