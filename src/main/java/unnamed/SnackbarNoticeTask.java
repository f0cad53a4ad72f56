package unnamed;

import android.content.res.Resources;

import com.norlalio.alberich.blitz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body SnackbarNotice launches: shows the notice's text in the snackbar. Tag 0: no letters
 * to show as a QR code; tag 1: the QR code could not be made.
 */
public final class SnackbarNoticeTask implements Function2 {
    public final SnackbarHostState host;
    public final Resources resources;
    public final int tag;

    public SnackbarNoticeTask(SnackbarHostState host, Resources resources, Object continuation, int tag) {
        this.host = host;
        this.resources = resources;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        host.showSnackbar(resources.getString(tag == 0 ? R.string.toast_qr_no_letters : R.string.toast_share_qr_failed));
        return Unit.INSTANCE;
    }
}
