/*
 * Stores the dismiss and action callbacks and the change bits from one noticeDialog call. invoke
 * repeats that call with the supplied composer and with bit 0 of the bits set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of SetupScreens.noticeDialog: composes it again with the same arguments. */
public final class NoticeDialogUpdate implements Function2 {
    public final Function0 onDismiss;
    public final Function0 onAction;
    public final int changed;

    public NoticeDialogUpdate(Function0 onDismiss, Function0 onAction, int changed) {
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second invoke argument is ignored.
        SetupScreens.noticeDialog(onDismiss, onAction, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
