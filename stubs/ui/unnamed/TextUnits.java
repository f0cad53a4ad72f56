// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI TextUnit packing (sp / em in a long: unit type in the high word, float
// bits in the low word; 0 is unspecified).
package unnamed;

public final class TextUnits {
    static final long SP = 0x1_0000_0000L;
    static final long EM = 0x2_0000_0000L;

    private TextUnits() {
    }

    public static long sp(float value) {
        return SP | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long em(float value) {
        return EM | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** The size in sp (em is taken relative to 14sp), or NaN when unspecified. */
    static float toSp(long unit) {
        float value = Float.intBitsToFloat((int) unit);
        long type = unit & 0xFF_0000_0000L;
        if (type == SP) {
            return value;
        }
        if (type == EM) {
            return value * 14f;
        }
        return Float.NaN;
    }
}
