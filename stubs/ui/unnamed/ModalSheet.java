// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material ModalBottomSheet in its lowered form: the content (a ColumnScope slot) in a panel at
// the bottom of a dimmed layer above the screen, shown for as long as a run composes it; a tap on the dimmed
// layer (or ComposeHost.onBackPressed) calls onDismissRequest.
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ModalSheet {
    private ModalSheet() {
    }

    public static void show(Function0 onDismissRequest, Modifier modifier, Object sheetState, float sheetMaxWidth, boolean gesturesEnabled,
                            Object shape, long containerColor, long contentColor, long scrimColor, Object dragHandle, Object windowInsets,
                            Object properties, Function3 content, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startReplaceGroup(WidgetViews.SHEET);
        int layer = comp.reserveOverlay();
        UiNode body = comp.collect(MeasurePolicy.VERTICAL, () -> content.invoke(ColumnScope.INSTANCE, comp, 0));
        comp.end(false);
        Context context = comp.context();
        View panel = ViewModifiers.decorate(body.build(context), modifier);
        int pad = ViewModifiers.px(context, 16f);
        panel.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Colors.toArgb(containerColor, 0xFFFFFFFF));
        float radius = ViewModifiers.px(context, 28f);
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        ScrollView scroll = new ScrollView(context);
        scroll.setBackground(background);
        scroll.setClickable(true);
        scroll.addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout scrim = new FrameLayout(context);
        scrim.setBackgroundColor(Colors.toArgb(scrimColor, 0x99000000));
        scrim.setClickable(true);
        if (onDismissRequest != null) {
            scrim.setOnClickListener(v -> onDismissRequest.invoke());
        }
        scrim.setTag(onDismissRequest);
        scrim.addView(scroll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        comp.emitOverlay(layer, scrim);
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded): the remembered state of a modal sheet. */
    public static SheetState rememberState(boolean skipPartiallyExpanded, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        Object slot = comp.rememberedValue();
        if (slot == ComposerSentinels.EMPTY) {
            slot = new SheetState();
            comp.updateRememberedValue(slot);
        }
        return (SheetState) slot;
    }
}
