/*
 * Holds every argument of one SetupScreens.membersSection call so the composer can run that
 * section again on its own; each invoke passes the stored values back unchanged, and only the
 * composer comes from the call.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of SetupScreens.membersSection: composes it again with the same arguments. */
public final class MembersUpdate implements Function2 {
    public final NetworkConfig config;
    public final List channels;
    public final boolean radioConnected;
    public final Function1 onSaveMembers;
    public final Function0 onShowInvite;
    public final int changed;

    public MembersUpdate(NetworkConfig config, List channels, boolean radioConnected, Function1 onSaveMembers, Function0 onShowInvite, int changed) {
        this.config = config;
        this.channels = channels;
        this.radioConnected = radioConnected;
        this.onSaveMembers = onSaveMembers;
        this.onShowInvite = onShowInvite;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The saved change flags get their lowest bit set before ChangedFlags.update, and the
        // second invoke argument is not read.
        SetupScreens.membersSection(config, channels, radioConnected, onSaveMembers, onShowInvite, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
