// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI Color(argb) factory.
package unnamed;

public final class ColorFactory {
    private ColorFactory() {
    }

    public static long fromArgb(long argb) {
        return Colors.pack(argb);
    }
}
