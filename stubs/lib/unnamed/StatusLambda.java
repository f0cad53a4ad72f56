// Stand-in for a renamed Compose click lambda that only the library part of ComposableContentLambda
// (its default kind, an offset box's click) creates: it clears the holder's flag.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StatusLambda implements Function0 {
    public final MutableState holder;

    public StatusLambda(MutableState holder, int kind) {
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        holder.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
