// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI Color packing: a colour is a long holding the sRGB ARGB int in its high
// 32 bits; 0 (passed for "default" in the lowered calls) means unspecified.
package unnamed;

final class Colors {
    private Colors() {
    }

    static long pack(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The ARGB int of a packed colour, or fallback when the colour is unspecified (0). */
    static int toArgb(long color, int fallback) {
        return color == 0L ? fallback : (int) (color >>> 32);
    }
}
