// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for mutableStateOf and produceState(initial, key, producer).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    /**
     * produceState: a remembered state starting at initial; producer (a suspend
     * ProduceStateScope.() -> Unit) runs on the main looper, again whenever key changes.
     */
    public static MutableState remember(Object initial, Object key, Function2 producer, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        Object slot = comp.rememberedValue();
        if (slot == ComposerSentinels.EMPTY) {
            slot = new ProduceStateScope(initial, comp.host.scope);
            comp.updateRememberedValue(slot);
        }
        ProduceStateScope state = (ProduceStateScope) slot;
        Effects.LaunchedEffect(comp, (Function2) (scope, continuation) -> producer.invoke(state, continuation), key);
        return state;
    }
}
