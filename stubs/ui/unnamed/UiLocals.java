// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI locals LocalContentColor (a packed colour, 0 = unspecified), LocalLayoutDirection and
// LocalDensity; the host provides the density from its Activity's display metrics.
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class UiLocals {
    public static final ProvidableLocal contentColor = new ProvidableLocal("LocalContentColor", 0L);
    public static final ProvidableLocal layoutDirection = new ProvidableLocal("LocalLayoutDirection", LayoutDirection.Ltr);
    public static final ProvidableLocal density = new ProvidableLocal("LocalDensity", null);

    private UiLocals() {
    }

    static Density densityOf(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Density(metrics.density, context.getResources().getConfiguration().fontScale);
    }
}
