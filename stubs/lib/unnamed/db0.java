// Stand-in for a renamed Compose UI constraints helper (f = constrainHeight) that only the library part of
// TripleArgFunction uses.
package unnamed;

public final class db0 {
    private db0() {
    }

    public static int f(int height, long constraints) {
        return height;
    }
}
