/*
 * Captures every argument of one keyStatusSection call so the section can be composed again with
 * the same inputs. These are the UI state, the network config, the radio flags and status text,
 * and seven callbacks. Nothing here reads or changes those values; invoke only forwards them.
 */
package unnamed;

import com.norlalio.alberich.viewmodel.AlberichUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of SetupScreens.keyStatusSection: composes it again with the same arguments. */
public final class KeyStatusUpdate implements Function2 {
    public final AlberichUiState state;
    public final NetworkConfig config;
    /**
     * These flags and the status text are final copies taken at the original call. A rerun shows
     * the same source role and connection state until a new call builds a new instance.
     */
    public final boolean isSource;
    public final boolean radioConnected;
    public final boolean radioConnecting;
    public final String radioStatus;
    public final Function0 onLaunch;
    public final Function0 onReconnect;
    public final Function0 onChooseRadio;
    public final Function0 onKeyMissingAction;
    public final Function0 onKeyReadyAction;
    public final Function0 onKeyMissingSecondaryAction;
    public final Function0 onSetupAction;
    /**
     * The changed mask from the original call; the rerun passes it on with its lowest bit set.
     */
    public final int changed;

    public KeyStatusUpdate(AlberichUiState state, NetworkConfig config, boolean isSource, boolean radioConnected, boolean radioConnecting, String radioStatus,
            Function0 onLaunch, Function0 onReconnect, Function0 onChooseRadio, Function0 onKeyMissingAction, Function0 onKeyReadyAction,
            Function0 onKeyMissingSecondaryAction, Function0 onSetupAction, int changed) {
        this.state = state;
        this.config = config;
        this.isSource = isSource;
        this.radioConnected = radioConnected;
        this.radioConnecting = radioConnecting;
        this.radioStatus = radioStatus;
        this.onLaunch = onLaunch;
        this.onReconnect = onReconnect;
        this.onChooseRadio = onChooseRadio;
        this.onKeyMissingAction = onKeyMissingAction;
        this.onKeyReadyAction = onKeyReadyAction;
        this.onKeyMissingSecondaryAction = onKeyMissingSecondaryAction;
        this.onSetupAction = onSetupAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Arguments follow keyStatusSection's parameter order. Swapping two Function0 callbacks
        // would still compile but wire a button to the wrong action.
        SetupScreens.keyStatusSection(state, config, isSource, radioConnected, radioConnecting, radioStatus, onLaunch, onReconnect, onChooseRadio,
                onKeyMissingAction, onKeyReadyAction, onKeyMissingSecondaryAction, onSetupAction, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
