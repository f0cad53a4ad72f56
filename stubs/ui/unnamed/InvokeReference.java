// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the function reference RestartableLambda::invoke that a (Composer, Int) composable
// lambda stores as its restart block (the stand-in recomposes from the root and does not call it).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class InvokeReference implements Function2 {
    private final RestartableLambda receiver;

    public InvokeReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        this.receiver = (RestartableLambda) receiver;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return receiver.invoke(composer, ((Integer) changed) | 1);
    }
}
