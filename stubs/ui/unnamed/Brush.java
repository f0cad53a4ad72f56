// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI Brush; only the vertical gradient, drawn as a GradientDrawable.
package unnamed;

import android.graphics.drawable.GradientDrawable;

public final class Brush {
    private final int[] colors;

    Brush(int[] colors) {
        this.colors = colors;
    }

    GradientDrawable drawable() {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors.clone());
    }
}
