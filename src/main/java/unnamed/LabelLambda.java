package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** Tag 0: a key network's name as shown, the default name for a network without one. */
public final class LabelLambda implements Function1 {
    public final String defaultName;
    public final int tag;

    public LabelLambda(String defaultName, int tag) {
        this.defaultName = defaultName;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object network) {
        String name = ((KeyNetwork) network).name;
        return name == null || StringsKt.isBlank(name) ? defaultName : name;
    }
}
