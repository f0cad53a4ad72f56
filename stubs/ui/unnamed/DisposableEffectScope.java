// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose runtime DisposableEffectScope: the receiver of a DisposableEffect's effect.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DisposableEffectScope {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    private DisposableEffectScope() {
    }

    public DisposableEffectResult onDispose(Function0 onDispose) {
        return onDispose::invoke;
    }
}
