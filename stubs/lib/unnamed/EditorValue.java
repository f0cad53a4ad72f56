// Stand-in for a renamed Compose text type (the text field value) that only the library part of
// Base642 (adjustSelection) and ViewHelper (applyEdits) use; members as called there.
package unnamed;

public final class EditorValue {
    /** The selection as a packed text range (see TextRanges). */
    public long range;
    public AnnotatedText text;
    public Object composition;

    public EditorValue() {
    }

    public EditorValue(AnnotatedText text, long range, Object composition) {
        this.text = text;
        this.range = range;
        this.composition = composition;
    }
}
