package unnamed;

import android.content.res.Resources;

import com.norlalio.alberich.blitz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Launched when a scanned courier QR code holds no cipher text: shows that on the snackbar. */
public final class ScanRejectedAlert implements Function2<Object, Object, Object> {
    private final SnackbarHostState host;
    private final Resources resources;

    public ScanRejectedAlert(SnackbarHostState host, Resources resources) {
        this.host = host;
        this.resources = resources;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        host.showSnackbar(resources.getString(R.string.courier_qr_invalid));
        return Unit.INSTANCE;
    }
}
