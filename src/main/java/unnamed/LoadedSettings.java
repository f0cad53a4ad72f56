/*
 * Holds every setting read back from storage in one object: the machine configuration, the key
 * source with its sheet and time book, the chosen modes and roles, the key networks with the
 * active one, and the modern-mode options. It only carries values. Every field is final and set
 * once by the constructor, so a change means building a new instance.
 */
package unnamed;

import com.norlalio.alberich.codebook.KeySource;
import com.norlalio.alberich.model.DeviceRole;
import com.norlalio.alberich.model.InputRole;
import com.norlalio.alberich.model.KeyMode;
import com.norlalio.alberich.model.MainMode;

import java.util.List;

/** The settings read back from the store (ValueHolder.readSettings), ready to go into the screen state. */
public final class LoadedSettings {
    public final MachineConfig config;
    public final KeySource keySource;
    public final KeySheet keySheet;
    public final CodebookRequest timebook;
    public final int codebookDay;
    public final MainMode mainMode;
    public final DeviceRole deviceRole;
    public final KeyMode keyMode;
    public final String messageKey;
    public final InputRole inputRole;
    /**
     * The constructor takes networks as a raw List and assigns it as is, so later changes to the
     * caller's list show up through this field.
     */
    public final List<KeyNetwork> networks;
    /**
     * Names the active entry of networks by its id; the network section compares each
     * KeyNetwork.id against it.
     */
    public final String activeNetworkId;
    public final boolean doraFree;
    public final String modernProtocol;
    public final String endwalzeWiring;
    public final GapFiller notches;
    public final char ringThin;

    public LoadedSettings(MachineConfig config, KeySource keySource, KeySheet keySheet, CodebookRequest timebook,
            int codebookDay, MainMode mainMode, DeviceRole deviceRole, KeyMode keyMode, String messageKey,
            InputRole inputRole, List networks, String activeNetworkId, boolean doraFree, String modernProtocol,
            String endwalzeWiring, GapFiller notches, char ringThin) {
        this.config = config;
        this.keySource = keySource;
        this.keySheet = keySheet;
        this.timebook = timebook;
        this.codebookDay = codebookDay;
        this.mainMode = mainMode;
        this.deviceRole = deviceRole;
        this.keyMode = keyMode;
        this.messageKey = messageKey;
        this.inputRole = inputRole;
        this.networks = networks;
        this.activeNetworkId = activeNetworkId;
        this.doraFree = doraFree;
        this.modernProtocol = modernProtocol;
        this.endwalzeWiring = endwalzeWiring;
        this.notches = notches;
        this.ringThin = ringThin;
    }
}
