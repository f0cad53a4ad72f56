package unnamed;

import android.content.res.Resources;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shows a notice in the screen's snackbar, launched in the screen's scope. The tag picks the notice:
 * for the cipher-text QR of the courier letters (0, 1) or of the main screen's output (2, 3), even tags
 * when there are no letters to encode, odd tags when the QR code could not be made.
 */
public final class SnackbarNotice implements Function0 {
    public final CoroutineScope scope;
    public final SnackbarHostState host;
    public final Resources resources;
    public final int tag;

    public SnackbarNotice(CoroutineScope scope, SnackbarHostState host, Resources resources, int tag) {
        this.scope = scope;
        this.host = host;
        this.resources = resources;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SnackbarNoticeTask(host, resources, null, tag % 2));
        return Unit.INSTANCE;
    }
}
