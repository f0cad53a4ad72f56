// Stand-in for the renamed Material sheet dismiss coroutine that only the library part of
// MeshViewModelTask launches; the stand-in does nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetDismissBlock implements Function2 {
    public SheetDismissBlock(SheetDismissHandler handler, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
