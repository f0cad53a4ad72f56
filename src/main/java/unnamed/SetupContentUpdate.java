/*
 * Holds all fifteen arguments of one SetupScreens.setupDialog call, together with its changed
 * flags. The composer can compose the dialog again by invoking this object with a composer. The UI
 * state, network config, channel list and radio flag are the values from that call, so a restart
 * redraws from them rather than from anything newer. onDismiss is held here alongside the
 * callbacks that the dialog content receives.
 */
package unnamed;

import com.norlalio.alberich.viewmodel.AlberichUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of SetupScreens.setupDialog: composes it again with the same arguments. */
public final class SetupContentUpdate implements Function2 {
    public final AlberichUiState state;
    public final Function1 onRoleChange;
    public final NetworkConfig config;
    public final List channels;
    public final boolean radioConnected;
    public final Function1 onSaveMembers;
    public final Function1 onIntervalChange;
    public final Function1 onNameChange;
    public final Function0 onShowInvite;
    public final Function1 onRadioSelect;
    public final Function0 onCreateKey;
    public final Function0 onShareKey;
    public final Function0 onRequestKey;
    public final Function0 onReconnect;
    public final Function0 onDismiss;
    /**
     * Flags from the original call; the second argument of invoke is ignored in their favour.
     */
    public final int changed;

    public SetupContentUpdate(AlberichUiState state, Function1 onRoleChange, NetworkConfig config, List channels, boolean radioConnected, Function1 onSaveMembers,
            Function1 onIntervalChange, Function1 onNameChange, Function0 onShowInvite, Function1 onRadioSelect, Function0 onCreateKey, Function0 onShareKey,
            Function0 onRequestKey, Function0 onReconnect, Function0 onDismiss, int changed) {
        this.state = state;
        this.onRoleChange = onRoleChange;
        this.config = config;
        this.channels = channels;
        this.radioConnected = radioConnected;
        this.onSaveMembers = onSaveMembers;
        this.onIntervalChange = onIntervalChange;
        this.onNameChange = onNameChange;
        this.onShowInvite = onShowInvite;
        this.onRadioSelect = onRadioSelect;
        this.onCreateKey = onCreateKey;
        this.onShareKey = onShareKey;
        this.onRequestKey = onRequestKey;
        this.onReconnect = onReconnect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The order must match setupDialog's parameters exactly. Several neighbours share a type,
        // such as the Function0 callbacks for create, share, request, reconnect and dismiss, so a
        // swap would still compile. The or-ed 1 marks the call as forced.
        SetupScreens.setupDialog(state, onRoleChange, config, channels, radioConnected, onSaveMembers, onIntervalChange, onNameChange, onShowInvite,
                onRadioSelect, onCreateKey, onShareKey, onRequestKey, onReconnect, onDismiss, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
