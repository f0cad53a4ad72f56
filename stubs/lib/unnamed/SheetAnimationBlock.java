// Stand-in for the renamed Material sheet animation coroutine (hide, partial expand) that only the
// library part of MeshViewModelTask launches; the stand-in animates nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetAnimationBlock implements Function2 {
    public SheetAnimationBlock(SheetAnimationState state, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
