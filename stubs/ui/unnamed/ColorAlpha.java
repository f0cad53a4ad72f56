// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for Color.copy(alpha = ...).
package unnamed;

public final class ColorAlpha {
    private ColorAlpha() {
    }

    public static long withAlpha(float alpha, long color) {
        int argb = Colors.toArgb(color, 0);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return Colors.pack(((long) a << 24) | (argb & 0x00FFFFFFL));
    }
}
