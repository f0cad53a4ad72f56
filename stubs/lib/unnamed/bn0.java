// Stand-in for the renamed Compose DrawScope (R8 name; cases 3, 4) that only the library part of ByteSwitchFunction uses; members as called there.
package unnamed;

public class bn0 {
    /** drawRect with its default mask. */
    public static void d0(bn0 scope, long color, long topLeft, long size, float alpha, int mask) {
    }
}
