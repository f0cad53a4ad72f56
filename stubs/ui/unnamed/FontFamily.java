// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI FontFamily, as an android.graphics.Typeface.
package unnamed;

import android.graphics.Typeface;

public final class FontFamily {
    final Typeface typeface;

    FontFamily(Typeface typeface) {
        this.typeface = typeface;
    }
}
