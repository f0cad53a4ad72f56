// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for rememberLauncherForActivityResult(contract, onResult): a remembered ResultLauncher whose callback
// follows the latest onResult.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LauncherFactory {
    private LauncherFactory() {
    }

    public static ResultLauncher remember(Object contract, Function1 onResult, Composer composer) {
        ComposerImpl comp = (ComposerImpl) composer;
        Object slot = comp.rememberedValue();
        if (slot == ComposerSentinels.EMPTY) {
            slot = new ResultLauncher(contract, onResult, comp.host);
            comp.updateRememberedValue(slot);
        }
        ((ResultLauncher) slot).onResult = onResult;
        return (ResultLauncher) slot;
    }
}
