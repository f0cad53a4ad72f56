/*
 * Stores the arguments of one composable call so that it can be replayed as a restart. invoke
 * unpacks the stored array by position and calls the function that tag selects, giving it the
 * composer it is handed and the saved change flags.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts a dialog field with the same arguments: ValidationDialog (the drop-down field) or showDialogContent. */
public final class DialogRestart implements Function2 {
    /**
     * Positions in this array must match the casts in invoke; the two constructors fill it in
     * different layouts, four entries or thirteen.
     */
    public final Object[] arguments;
    public final int changed;
    public final int changed2;
    public final int changed3;
    public final int tag;

    /** ValidationDialog (tag 0). */
    public DialogRestart(String value, String title, List choices, Function1 onSelect, int changed, int tag) {
        this.arguments = new Object[]{value, title, choices, onSelect};
        this.changed = changed;
        // ValidationDialog takes a single flags word, so the other two stay 0.
        this.changed2 = 0;
        this.changed3 = 0;
        this.tag = tag;
    }

    /** showDialogContent. */
    public DialogRestart(String title, String status, String subtitle, Function1 action, String text, boolean visible, Long color, boolean flag1,
            boolean flag2, boolean flag3, boolean flag7, String footer, RestartableLambda content, int changed, int changed2, int changed3) {
        this.arguments = new Object[]{title, status, subtitle, action, text, visible, color, flag1, flag2, flag3, flag7, footer, content};
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
        // Fixed at 1, so invoke always takes the showDialogContent branch for this layout.
        this.tag = 1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Object[] a = arguments;
        if (tag == 0) {
            // The low bit is set on changed before ChangedFlags.update, as on every restart here.
            CipherInputScreens.ValidationDialog((String) a[0], (String) a[1], (List) a[2], (Function1) a[3], (Composer) composer,
                    ChangedFlags.update(changed | 1));
        } else {
            // Only the first two flag words go through ChangedFlags.update, and only the first
            // gets the low bit; changed3 is passed as stored.
            CipherInputScreens.showDialogContent((String) a[0], (String) a[1], (String) a[2], (Function1) a[3], (String) a[4], (Boolean) a[5],
                    (Long) a[6], (Boolean) a[7], (Boolean) a[8], (Boolean) a[9], (Boolean) a[10], (String) a[11], (RestartableLambda) a[12],
                    (Composer) composer, ChangedFlags.update(changed | 1), ChangedFlags.update(changed2), changed3);
        }
        return Unit.INSTANCE;
    }
}
