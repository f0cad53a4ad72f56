// Stand-in for the Compose DrawScope that only the library part of TabSelectionLambda uses (case 1, the check box drawing); members as called there.
package unnamed;

public class CanvasScope {
    public float toPx(float dp) {
        return dp;
    }

    /** The packed size: width in the high 32 bits, height in the low 32 bits, as float bits. */
    public long getSize() {
        return 0L;
    }

    public void drawPath(PathWrapper path, long color, StrokeStyle style) {
    }

    /** drawRoundRect with its default mask. */
    public static void drawRoundRect(CanvasScope scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
    }
}
