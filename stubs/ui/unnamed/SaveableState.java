// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for rememberSaveable(inputs, init) and rememberSaveable(inputs, saver, init): remembered while the host
// lives (nothing is saved to a Bundle, so the saver is not used), computed again when an input changes.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SaveableState {
    private SaveableState() {
    }

    public static Object remember(Object[] inputs, Function0 init, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= comp.changed(input);
        }
        Object value = comp.rememberedValue();
        if (inputsChanged || value == ComposerSentinels.EMPTY) {
            value = init.invoke();
            comp.updateRememberedValue(value);
        }
        return value;
    }

    public static Object remember(Object[] inputs, Object saver, Function0 init, Composer composer, int changed) {
        return remember(inputs, init, composer, changed);
    }
}
