/*
 * Holds the network list, the picker's current selections, the direct source, the distribution
 * mode and seven callbacks from one NetworkPicker call. When invoked with a composer, it hands
 * them all back unchanged.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of MeshHomeKt.NetworkPicker: composes it again with the same arguments. */
public final class NetworkPickerRestart implements Function2 {
    /**
     * This is the ArrayList object the caller passed, not a copy, so a repeated call lists
     * whatever it holds at that moment.
     */
    public final ArrayList networks;
    public final String currentNetworkId;
    public final String selectedRole;
    public final String selectedProfile;
    public final String directSourceId;
    public final String directSourceName;
    public final String distributionMode;
    public final Function1 onPickNetwork;
    public final Function1 onPickRole;
    public final Function1 onPickProfile;
    public final Function0 onPickSource;
    public final Function0 onNewNetwork;
    public final Function0 onCancel;
    public final Function0 onCreate;
    /**
     * Change bits of the first call. invoke sets bit 0 before handing them on, so 4 becomes 5.
     */
    public final int changed;

    public NetworkPickerRestart(ArrayList networks, String currentNetworkId, String selectedRole, String selectedProfile, String directSourceId,
            String directSourceName, String distributionMode, Function1 onPickNetwork, Function1 onPickRole, Function1 onPickProfile, Function0 onPickSource,
            Function0 onNewNetwork, Function0 onCancel, Function0 onCreate, int changed) {
        this.networks = networks;
        this.currentNetworkId = currentNetworkId;
        this.selectedRole = selectedRole;
        this.selectedProfile = selectedProfile;
        this.directSourceId = directSourceId;
        this.directSourceName = directSourceName;
        this.distributionMode = distributionMode;
        this.onPickNetwork = onPickNetwork;
        this.onPickRole = onPickRole;
        this.onPickProfile = onPickProfile;
        this.onPickSource = onPickSource;
        this.onNewNetwork = onNewNetwork;
        this.onCancel = onCancel;
        this.onCreate = onCreate;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Seven of these arguments are Strings and several callbacks share a type, so the order
        // must follow NetworkPicker's parameters exactly. The second invoke argument is ignored.
        MeshHomeKt.NetworkPicker(networks, currentNetworkId, selectedRole, selectedProfile, directSourceId, directSourceName, distributionMode, onPickNetwork,
                onPickRole, onPickProfile, onPickSource, onNewNetwork, onCancel, onCreate, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
