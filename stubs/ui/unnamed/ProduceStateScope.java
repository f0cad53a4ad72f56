// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose runtime ProduceStateScope: the state a produceState producer writes, which
// is also its coroutine scope.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ProduceStateScope extends MutableState implements CoroutineScope {
    private final CoroutineScope scope;

    ProduceStateScope(Object value, CoroutineScope scope) {
        super(value);
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
