// Stand-in for a renamed Kotlin unreachable-code thrower that only the library part of ViewHelper uses; members as called there.
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void failUnreachable() {
        throw new IllegalStateException("unreachable");
    }
}
