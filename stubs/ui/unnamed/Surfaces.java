// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material Surface in its lowered form: a FrameLayout (box) with the content,
// painted with color in shape behind it.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                               Function2 content, Composer composer, int changed, int defaults) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startReplaceGroup(WidgetViews.SURFACE);
        UiNode node = comp.collect(MeasurePolicy.BOX, () -> content.invoke(comp, 0));
        comp.end(false);
        Modifier applied = modifier == null ? EmptyModifier.INSTANCE : modifier;
        if (color != 0L) {
            applied = BackgroundModifiers.background(applied, color, shape instanceof Shape ? (Shape) shape : null);
        }
        comp.emit(node.build(comp.context()), applied);
    }
}
