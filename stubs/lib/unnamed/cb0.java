// Stand-in for the renamed Compose UI Constraints value class (a = the packed value; b = copy with a $default mask)
// that only the library part of TripleArgFunction uses.
package unnamed;

public final class cb0 {
    public final long a;

    public cb0(long value) {
        this.a = value;
    }

    public static long b(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return constraints;
    }
}
