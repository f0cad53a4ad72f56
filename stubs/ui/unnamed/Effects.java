// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose runtime effects: LaunchedEffect (one, two or three keys; the block is a suspend
// (CoroutineScope) -> Unit run on the main looper, restarted when a key changes, cancelled when it
// leaves the composition), DisposableEffect and rememberCoroutineScope.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class Effects {
    private Effects() {
    }

    public static void LaunchedEffect(Composer composer, Function2 block, Object key) {
        ComposerImpl comp = (ComposerImpl) composer;
        boolean keyChanged = comp.changed(key);
        Object task = comp.rememberedValue();
        if (keyChanged || task == ComposerSentinels.EMPTY) {
            comp.updateRememberedValue(new LaunchedTask(comp.host.scope, block));
        }
    }

    public static void LaunchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        ComposerImpl comp = (ComposerImpl) composer;
        boolean keysChanged = comp.changed(key1) | comp.changed(key2);
        Object task = comp.rememberedValue();
        if (keysChanged || task == ComposerSentinels.EMPTY) {
            comp.updateRememberedValue(new LaunchedTask(comp.host.scope, block));
        }
    }

    public static void LaunchedEffect(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        ComposerImpl comp = (ComposerImpl) composer;
        boolean keysChanged = comp.changed(key1) | comp.changed(key2) | comp.changed(key3);
        Object task = comp.rememberedValue();
        if (keysChanged || task == ComposerSentinels.EMPTY) {
            comp.updateRememberedValue(new LaunchedTask(comp.host.scope, block));
        }
    }

    /** effect receives DisposableEffectScope.INSTANCE and returns a DisposableEffectResult. */
    public static void DisposableEffect(Object key, Function1 effect, Composer composer) {
        ComposerImpl comp = (ComposerImpl) composer;
        boolean keyChanged = comp.changed(key);
        Object slot = comp.rememberedValue();
        if (keyChanged || slot == ComposerSentinels.EMPTY) {
            comp.updateRememberedValue(new RememberObserver() {
                private Object result;

                @Override
                public void onRemembered() {
                    result = effect.invoke(DisposableEffectScope.INSTANCE);
                }

                @Override
                public void onForgotten() {
                    if (result instanceof DisposableEffectResult) {
                        ((DisposableEffectResult) result).dispose();
                    }
                    result = null;
                }
            });
        }
    }

    /**
     * A new main-looper scope, child of the host's; the lowered callers remember it themselves, so
     * this takes no slot.
     */
    public static CoroutineScope rememberScope(Composer composer) {
        CoroutineScope hostScope = ((ComposerImpl) composer).host.scope;
        Job parent = hostScope.getCoroutineContext().get(Job.Key);
        return CoroutineScopeKt.CoroutineScope(hostScope.getCoroutineContext().plus(SupervisorKt.SupervisorJob(parent)));
    }
}
