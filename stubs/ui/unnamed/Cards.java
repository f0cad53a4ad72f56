// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material clickable Card in its lowered form (onClick, modifier, enabled, shape, colors,
// elevation, border, content padding, content) and CardDefaults (cardColors, the content padding): a vertical
// LinearLayout with the content, painted with the container colour; a click runs onClick. Bit 2 of the $default
// mask set means enabled is true.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Cards {
    public static final PaddingValues DEFAULT_PADDING = new PaddingValues(12f, 8f, 12f, 8f);

    private Cards() {
    }

    public static CardColorSet colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
                                      Composer composer, int changed) {
        return new CardColorSet(containerColor, contentColor);
    }

    public static void card(Function0 onClick, Modifier modifier, boolean enabled, Object shape, CardColorSet colors, Object elevation,
                            Object border, PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startReplaceGroup(WidgetViews.CARD);
        UiNode body = comp.collect(MeasurePolicy.VERTICAL, () -> content.invoke(ColumnScope.INSTANCE, comp, 0));
        comp.end(false);
        View view = body.build(comp.context());
        PaddingValues padding = contentPadding == null ? DEFAULT_PADDING : contentPadding;
        view.setPadding(ViewModifiers.px(comp.context(), padding.start), ViewModifiers.px(comp.context(), padding.top),
                ViewModifiers.px(comp.context(), padding.end), ViewModifiers.px(comp.context(), padding.bottom));
        view.setEnabled((defaults & 4) != 0 || enabled);
        if (onClick != null) {
            view.setOnClickListener(v -> onClick.invoke());
        }
        Modifier applied = modifier == null ? EmptyModifier.INSTANCE : modifier;
        if (colors != null && colors.containerColor != 0L) {
            applied = BackgroundModifiers.background(applied, colors.containerColor, shape instanceof Shape ? (Shape) shape : CornerShapes.rounded(12f));
        }
        comp.emit(view, applied);
    }
}
