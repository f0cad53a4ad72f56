package unnamed;

import kotlin.jvm.functions.Function1;

/** The list key of a radio preset in the preset picker: its id. */
public final class RadioPresetKey implements Function1<Object, Object> {
    @Override
    public Object invoke(Object preset) {
        return ((RadioPreset) preset).id;
    }
}
