// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material AlertDialog in its lowered form (R8 dropped icon and tonalElevation):
// a card with title, text and the dismiss / confirm buttons, shown above the screen on a dimmed
// layer of the host's root view for as long as a run composes it; a tap on the dimmed layer (or
// ComposeHost.onBackPressed) calls onDismissRequest.
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Dialogs {
    private static final MeasurePolicy BUTTON_ROW = new MeasurePolicy(MeasurePolicy.ROW_KIND, Arrangements.END, Alignment.centerVertically);

    private Dialogs() {
    }

    public static void alert(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
                             Function2 title, Function2 text, Object shape, long containerColor, long iconContentColor,
                             long titleContentColor, long textContentColor, Object properties, Composer composer, int changed,
                             int defaults) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startReplaceGroup(WidgetViews.DIALOG);
        int layer = comp.reserveOverlay();
        UiNode body = comp.collect(MeasurePolicy.VERTICAL, () -> {
            if (title != null) {
                title.invoke(comp, 0);
            }
            if (text != null) {
                text.invoke(comp, 0);
            }
        });
        UiNode buttons = comp.collect(BUTTON_ROW, () -> {
            if (dismissButton != null) {
                dismissButton.invoke(comp, 0);
            }
            if (confirmButton != null) {
                confirmButton.invoke(comp, 0);
            }
        });
        comp.end(false);

        Context context = comp.context();
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        int pad = ViewModifiers.px(context, 24f);
        card.setPadding(pad, pad, pad, ViewModifiers.px(context, 8f));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Colors.toArgb(containerColor, 0xFFFFFFFF));
        background.setCornerRadius(ViewModifiers.px(context, 28f));
        card.setBackground(background);
        card.setClickable(true);
        // The body gives way when the dialog is taller than the window, so the buttons stay on screen.
        card.addView(body.build(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        card.addView(buttons.build(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View decorated = ViewModifiers.decorate(card, modifier);

        FrameLayout scrim = new FrameLayout(context);
        scrim.setBackgroundColor(0x99000000);
        scrim.setClickable(true);
        if (onDismissRequest != null) {
            scrim.setOnClickListener(v -> onDismissRequest.invoke());
        }
        scrim.setTag(onDismissRequest);
        int margin = ViewModifiers.px(context, 24f);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.setMargins(margin, margin, margin, margin);
        scrim.addView(decorated, params);
        comp.emitOverlay(layer, scrim);
    }

    /**
     * BasicAlertDialog(onDismissRequest, modifier, properties, content): the content alone in a card above the
     * screen, dismissed like alert.
     */
    public static void basic(Function0 onDismissRequest, Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        alert(onDismissRequest, null, modifier, null, null, content, null, 0L, 0L, 0L, 0L, null, composer, changed, defaults);
    }
}
