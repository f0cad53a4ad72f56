package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Tag 1: the settings switch of the mesh radio part; switched off, its section stack is emptied. */
public final class BooleanLambda implements Function1 {
    public final MutableState meshEnabled;
    public final MutableState sections;
    public final int tag;

    public BooleanLambda(MutableState meshEnabled, MutableState sections, int tag) {
        this.meshEnabled = meshEnabled;
        this.sections = sections;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object on) {
        boolean enabled = (Boolean) on;
        meshEnabled.setValue(enabled);
        if (!enabled) {
            sections.setValue(CollectionsKt.emptyList());
        }
        return Unit.INSTANCE;
    }
}
