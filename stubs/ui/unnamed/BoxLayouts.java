// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for maybeCachedBoxMeasurePolicy(contentAlignment, propagateMinConstraints): a FrameLayout
// whose children sit at contentAlignment; and Box(modifier) with no content, an empty FrameLayout.
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment contentAlignment, boolean propagateMinConstraints) {
        return new MeasurePolicy(MeasurePolicy.BOX_KIND, Arrangements.TOP, contentAlignment);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.emit(new android.widget.FrameLayout(comp.context()), modifier);
    }
}
