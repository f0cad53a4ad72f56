/*
 * Holds the arguments of one radioStatusRow call. When invoked with a composer, it calls
 * radioStatusRow again with exactly those saved values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of SetupScreens.radioStatusRow: composes it again with the same arguments. */
public final class RadioStatusUpdate implements Function2 {
    public final boolean connected;
    public final boolean connecting;
    public final String status;
    public final Function0 onReconnect;
    public final Function0 onChooseRadio;
    /**
     * changed is the flag word the original call received. It is kept as is and reused on every
     * restart.
     */
    public final int changed;

    public RadioStatusUpdate(boolean connected, boolean connecting, String status, Function0 onReconnect, Function0 onChooseRadio, int changed) {
        this.connected = connected;
        this.connecting = connecting;
        this.status = status;
        this.onReconnect = onReconnect;
        this.onChooseRadio = onChooseRadio;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the saved flags, which then pass through ChangedFlags.update before the
        // call. The second argument of invoke is not read.
        SetupScreens.radioStatusRow(connected, connecting, status, onReconnect, onChooseRadio, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
