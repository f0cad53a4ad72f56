// Stand-in for a renamed Compose UI DrawScope that only the library part of SetupScreens (drawOutline) draws on;
// members as called there (D0 = drawRect, t0 = drawPath, b0 = drawRoundRect).
package unnamed;

public interface bn0 {
    void D0(long color, long topLeft, long size, float alpha, int blendMode);

    void t0(oe path, long color, rt0 style);

    void b0(long color, long topLeft, long size, long cornerRadius, rt0 style);
}
