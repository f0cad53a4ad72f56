// Stand-in for the renamed Material completion callback (after the hide animation: run onHidden) that
// only the library part of MeshViewModelTask uses.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetHideCompletion implements Function1 {
    public final Function0 onHidden;

    public SheetHideCompletion(SheetAnimationState state, Function0 onHidden, int kind) {
        this.onHidden = onHidden;
    }

    @Override
    public Object invoke(Object cause) {
        onHidden.invoke();
        return Unit.INSTANCE;
    }
}
