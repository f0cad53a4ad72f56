// Stand-in for a renamed library check (case 7) that only the library part of ByteSwitchFunction uses; members as called there.
package unnamed;

public final class ValueGuard {
    private ValueGuard() {
    }

    public static void onNonNull() {
    }
}
