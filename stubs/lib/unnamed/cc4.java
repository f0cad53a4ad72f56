// Stand-in for a renamed Compose foundation Spacer composable that only the library part of CodebookTools
// (DrawSpacer) calls; it draws nothing.
package unnamed;

public final class cc4 {
    public static void a(Composer composer, Modifier modifier) {
    }
}
