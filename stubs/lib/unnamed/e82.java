// Stand-in for renamed Material 3 divider defaults (thickness b, colour token a, shape c) that only the
// library part of CodebookTools (DrawSpacer) reads.
package unnamed;

public final class e82 {
    public static final Object a = new Object();
    public static final float b = 1.0f;
    public static final am2 c = null;
}
