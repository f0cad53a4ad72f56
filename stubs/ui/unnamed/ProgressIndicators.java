// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material indeterminate LinearProgressIndicator and CircularProgressIndicator in
// their lowered forms: android.widget.ProgressBar.
package unnamed;

import android.widget.ProgressBar;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void linear(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        ProgressBar bar = new ProgressBar(comp.context(), null, android.R.attr.progressBarStyleHorizontal);
        bar.setIndeterminate(true);
        comp.emit(bar, modifier);
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
                                Composer composer, int changed, int defaults) {
        ComposerImpl comp = (ComposerImpl) composer;
        ProgressBar bar = new ProgressBar(comp.context());
        bar.setIndeterminate(true);
        comp.emit(bar, modifier);
    }
}
