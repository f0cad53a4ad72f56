// Stand-in for a renamed Compose text helper (empty text, default line size) that only the library
// part of Base642 (adjustSelection) uses; members as called there.
package unnamed;

public final class AtlasLayout {
    public static String emptyText = "";

    /** A packed (width, height) size of one line of empty text. */
    public static long defaultTextSize(Object style, Object density, Object resolver) {
        return 0L;
    }
}
