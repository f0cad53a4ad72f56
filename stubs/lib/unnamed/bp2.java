// Stand-in for renamed Compose size modifiers (e = height) that only the library part of CodebookTools
// (DrawSpacer) calls.
package unnamed;

public final class bp2 {
    public static Modifier e(Modifier modifier, float height) {
        return modifier;
    }
}
