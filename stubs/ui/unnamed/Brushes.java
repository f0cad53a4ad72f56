// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for Brush.verticalGradient(colors): the colours (packed, boxed) from top to bottom.
package unnamed;

import java.util.List;

public final class Brushes {
    private Brushes() {
    }

    public static Brush verticalGradient(List colors) {
        int[] argb = new int[Math.max(2, colors.size())];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = Colors.toArgb((Long) colors.get(Math.min(i, colors.size() - 1)), 0);
        }
        return new Brush(argb);
    }
}
