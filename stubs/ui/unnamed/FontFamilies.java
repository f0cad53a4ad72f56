// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI FontFamily constants (Default, SansSerif, Serif, Monospace).
package unnamed;

import android.graphics.Typeface;

public final class FontFamilies {
    public static final FontFamily sansSerif = new FontFamily(Typeface.SANS_SERIF);
    public static final FontFamily serif = new FontFamily(Typeface.SERIF);
    public static final FontFamily monospace = new FontFamily(Typeface.MONOSPACE);

    private FontFamilies() {
    }
}
