/*
 * Holds the arguments of one showLicenseDialog call and composes the dialog again with them when
 * its scope restarts.
 */
package unnamed;

import com.norlalio.alberich.codebook.AlberichKeyTime;
import com.norlalio.alberich.codebook.EndwalzePolicy;
import com.norlalio.alberich.model.MainMode;
import com.norlalio.alberich.viewmodel.AlberichUiState;

import java.util.Calendar;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts showLicenseDialog with the same arguments. */
public final class LicenseRestart implements Function2 {
    public final Function0 slot;
    public final boolean visible;
    public final Function1 action;
    public final Function0 slot1;
    public final Function0 slot2;
    public final boolean flag;
    public final int changed;

    /**
     * The fields keep showLicenseDialog's parameter order. Three of them are Function0, so the
     * constructor and invoke must use the same positions or callbacks would swap silently.
     */
    public LicenseRestart(Function0 slot, boolean visible, Function1 action, Function0 slot1, Function0 slot2, boolean flag, int changed) {
        this.slot = slot;
        this.visible = visible;
        this.action = action;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed goes on with its lowest bit set through ChangedFlags.update. Every other
        // argument is the captured one, so visibility and flag stay as they were at the original
        // call.
        CipherInputScreens.showLicenseDialog(slot, visible, action, slot1, slot2, flag, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
