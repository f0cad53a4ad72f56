// Stand-in for a renamed Compose padding modifier element (start, top, end, bottom, rtlAware, mask) that
// only the library part of CodebookTools (DrawSpacer) creates.
package unnamed;

public final class ap2 implements Modifier {
    public ap2(float start, float top, float end, float bottom, boolean rtlAware, int mask) {
    }
}
