// Stand-in for the renamed Compose DrawScope that only library parts use: ByteSwitchFunction (cases 3, 4: d0 =
// drawRect with its default mask) and SetupScreens' drawOutline (D0 = drawRect, t0 = drawPath, b0 = drawRoundRect);
// members as called there.
package unnamed;

public interface bn0 {
    /** drawRect with its default mask. */
    static void d0(bn0 scope, long color, long topLeft, long size, float alpha, int mask) {
    }

    void D0(long color, long topLeft, long size, float alpha, int blendMode);

    void t0(oe path, long color, rt0 style);

    void b0(long color, long topLeft, long size, long cornerRadius, rt0 style);
}
