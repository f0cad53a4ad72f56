/*
 * Restart callback for the QR code dialog. It keeps the dialog's title, bitmap and action and
 * dismiss callbacks, and each invocation composes SetupScreens.qrCodeDialog again with them.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of SetupScreens.qrCodeDialog: composes it again with the same arguments. */
public final class QrCodeUpdate implements Function2 {
    public final String title;
    public final Bitmap bitmap;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final int changed;

    public QrCodeUpdate(String title, Bitmap bitmap, Function0 onAction, Function0 onDismiss, int changed) {
        this.title = title;
        this.bitmap = bitmap;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The change bits come from the capture, not from the ignored second argument, with bit 0
        // set first, so 0 becomes 1.
        SetupScreens.qrCodeDialog(title, bitmap, onAction, onDismiss, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
