// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose runtime LaunchedEffectImpl: a remembered coroutine, started on the host's
// main-looper scope when remembered and cancelled when forgotten.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

final class LaunchedTask implements RememberObserver {
    private final CoroutineScope scope;
    private final Function2 block;
    private Job job;

    LaunchedTask(CoroutineScope scope, Function2 block) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public void onRemembered() {
        job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
    }
}
