// Stand-in for the renamed Compose UI Dp value class (a = the value; b = equals of two values) that only the
// library part of TripleArgFunction uses.
package unnamed;

public final class el0 {
    public final float a;

    public el0(float value) {
        this.a = value;
    }

    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
