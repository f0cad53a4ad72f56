// Stand-in for a renamed Material 3 colour-scheme lookup (token to colour) that only the library part of
// CodebookTools (DrawSpacer) calls.
package unnamed;

public final class f40 {
    public static long d(Object token, Composer composer) {
        return 0L;
    }
}
