// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose runtime CompositionLocalProvider composable: composes content with a local
// given a value.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CompositionLocalProvider {
    private CompositionLocalProvider() {
    }

    public static void provides(ProvidedValue value, Function2 content, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.startProviders(value);
        content.invoke(comp, changed >> 3 & 0xe);
        comp.endProviders();
    }
}
