// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for Modifier.clickable(enabled, onClickLabel, role, onClick): an OnClickListener that runs
// onClick. Bit 0 of defaults set means enabled takes its default (true).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Clickables {
    private Clickables() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        boolean on = (defaults & 1) != 0 || enabled;
        return ModifierElement.chain(modifier, ModifierElement.Kind.CLICK, on ? 1f : 0f, 0f, 0f, 0f, 0L, onClick);
    }
}
