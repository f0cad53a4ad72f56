// Stand-in for a renamed Compose background modifier (modifier, colour, shape) that only the library part of
// CodebookTools (DrawSpacer) calls.
package unnamed;

public final class ll3 {
    public static Modifier b(Modifier modifier, long color, am2 shape) {
        return modifier;
    }
}
