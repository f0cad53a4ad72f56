// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for BackHandler(enabled, onBack): while a run composes it enabled, ComposeHost.onBackPressed (after the
// open dialogs) runs the innermost onBack. Bit 0 of the $default mask set means enabled is true.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BackHandling {
    private BackHandling() {
    }

    public static void register(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        ComposerImpl comp = (ComposerImpl) composer;
        if ((defaults & 1) != 0 || enabled) {
            comp.host.backHandlers.add(onBack);
        }
    }
}
