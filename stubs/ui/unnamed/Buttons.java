// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material TextButton (text), OutlinedButton (outlined) and Button (filled) in their
// lowered forms: the content (a RowScope composable) is composed first; a content of plain texts
// becomes an android.widget.Button with that text, any other content a clickable horizontal
// LinearLayout. A click runs onClick. Bit 2 of the $default mask set means enabled is true. IconButton (icon) is
// its content (usually an icon) in a clickable FrameLayout; an icon with no text beside it gets its word (the icon's
// content description) after it.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Buttons {
    private Buttons() {
    }

    public static void text(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
                            Function3 content, Composer composer, int changed, int defaults) {
        button(composer, onClick, modifier, (defaults & 4) != 0 || enabled, colors, border, content);
    }

    public static void outlined(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
                                Object border, Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        button(composer, onClick, modifier, (defaults & 4) != 0 || enabled, colors, border, content);
    }

    public static void filled(Function0 onClick, Modifier modifier, boolean enabled, Object shape, ButtonColorSet colors, BorderStroke border,
                              Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        button(composer, onClick, modifier, (defaults & 4) != 0 || enabled, colors, border, content);
    }

    public static void icon(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
                            kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startReplaceGroup(WidgetViews.ICON_BUTTON);
        UiNode inner = comp.collect(MeasurePolicy.BOX, () -> content.invoke(comp, 0));
        comp.end(false);
        View view = inner.build(comp.context());
        ImageView icon = WidgetViews.text(inner.views).isEmpty() ? WidgetViews.firstIcon(inner.views) : null;
        if (icon != null && icon.getContentDescription() != null) {
            LinearLayout row = new LinearLayout(comp.context());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.addView(view);
            TextView word = new TextView(comp.context());
            word.setText(icon.getContentDescription());
            word.setTextColor(((GradientDrawable) icon.getDrawable()).getColor());
            word.setPadding(ViewModifiers.px(comp.context(), 6f), 0, ViewModifiers.px(comp.context(), 6f), 0);
            row.addView(word);
            view = row;
        }
        view.setClickable(true);
        view.setEnabled((defaults & 4) != 0 || enabled);
        view.setOnClickListener(v -> onClick.invoke());
        comp.emit(view, Sizes.minSize(EmptyModifier.INSTANCE, 48f, 48f).then(modifier == null ? EmptyModifier.INSTANCE : modifier));
    }

    private static void button(Composer composer, Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object border,
                               Function3 content) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startReplaceGroup(WidgetViews.BUTTON);
        UiNode inner = comp.collect(MeasurePolicy.HORIZONTAL, () -> content.invoke(RowScope.INSTANCE, comp, 0));
        comp.end(false);
        View view;
        if (WidgetViews.onlyTexts(inner.views)) {
            Button button = new Button(comp.context());
            button.setAllCaps(false);
            button.setText(WidgetViews.text(inner.views));
            if (colors instanceof ButtonColorSet && ((ButtonColorSet) colors).contentColor != 0L) {
                button.setTextColor(Colors.toArgb(((ButtonColorSet) colors).contentColor, 0));
            }
            view = button;
        } else {
            LinearLayout row = (LinearLayout) inner.build(comp.context());
            row.setClickable(true);
            view = row;
        }
        view.setEnabled(enabled);
        view.setOnClickListener(v -> onClick.invoke());
        Modifier applied = modifier == null ? EmptyModifier.INSTANCE : modifier;
        if (border instanceof BorderStroke) {
            applied = Borders.border(applied, ((BorderStroke) border).width, ((BorderStroke) border).color, CornerShapes.rounded(20f));
        }
        comp.emit(view, applied);
    }
}
