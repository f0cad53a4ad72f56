// Stand-in for the Compose animation spec factory (tween) that only the library part of PayloadTypeValidator uses (cases 20, 21); members as called there.
package unnamed;

public final class SpringFactory {
    private SpringFactory() {
    }

    /** tween(durationMillis, delayMillis, easing) with its default mask; the spec is only carried along. */
    public static Object durationSpec(int durationMillis, int mask, Object easing) {
        return durationMillis;
    }
}
