// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI Color(argb) factory and Color.Transparent.
package unnamed;

public final class ColorFactory {
    public static final long TRANSPARENT = Colors.pack(0x00000000L);

    private ColorFactory() {
    }

    public static long fromArgb(long argb) {
        return Colors.pack(argb);
    }
}
