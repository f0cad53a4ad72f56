// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material FilterChip in its lowered form: an android.widget.ToggleButton showing the
// label, checked when selected; a click runs onClick (the next run shows the new selection).
package unnamed;

import android.widget.ToggleButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Chips {
    private Chips() {
    }

    public static void filterChip(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
                                  Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation, Object border,
                                  Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startReplaceGroup(WidgetViews.CHIP);
        UiNode labelNode = comp.collect(MeasurePolicy.HORIZONTAL, () -> label.invoke(comp, 0));
        comp.end(false);
        String text = WidgetViews.text(labelNode.views);
        ToggleButton chip = new ToggleButton(comp.context());
        chip.setAllCaps(false);
        chip.setTextOn(text);
        chip.setTextOff(text);
        chip.setChecked(selected);
        chip.setOnClickListener(v -> onClick.invoke());
        comp.emit(chip, modifier);
    }
}
