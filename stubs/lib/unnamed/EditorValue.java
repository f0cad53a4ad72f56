// Stand-in for a renamed Compose text type (the text field value) that only the library part of
// Base642 (adjustSelection) uses; members as called there.
package unnamed;

public final class EditorValue {
    /** The selection as a packed text range (see TextRanges). */
    public long range;
}
