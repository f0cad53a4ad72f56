/*
 * Recomposes MeshHomeKt.DetailCard when its composition scope restarts. The constructor keeps all
 * twenty arguments of the original call plus the change flags. invoke passes them back in the same
 * order with the composer it receives, so the card is redrawn exactly as it was first called.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of MeshHomeKt.DetailCard: composes it again with the same arguments. */
public final class DetailCardRestart implements Function2 {
    public final NetworkConfig group;
    public final KeyNetwork network;
    public final String sourceName;
    public final int revision;
    public final long tickValue;
    public final Pair receipts;
    public final Function0 keyStatusProvider;
    public final String detailNote;
    public final String renameDraft;
    public final Function0 onMembers;
    public final Function0 onChangeSource;
    public final Function0 onShareKey;
    public final boolean canShareKey;
    public final Function0 onChannels;
    public final Function0 onLink;
    public final Function0 onRename;
    public final Function0 onRemove;
    public final Function0 onRequestKey;
    public final Function0 onSendKeys;
    public final boolean companionReady;
    /**
     * Change flags of the first call. They are only read in invoke, where bit 1 is set on them
     * before ChangedFlags.update.
     */
    public final int changed;

    /**
     * The parameters follow DetailCard's own order, from group to companionReady and then changed.
     * Nothing is checked, and each field holds the reference it was given.
     */
    public DetailCardRestart(NetworkConfig group, KeyNetwork network, String sourceName, int revision, long tickValue, Pair receipts, Function0 keyStatusProvider,
            String detailNote, String renameDraft, Function0 onMembers, Function0 onChangeSource, Function0 onShareKey, boolean canShareKey, Function0 onChannels,
            Function0 onLink, Function0 onRename, Function0 onRemove, Function0 onRequestKey, Function0 onSendKeys, boolean companionReady, int changed) {
        this.group = group;
        this.network = network;
        this.sourceName = sourceName;
        this.revision = revision;
        this.tickValue = tickValue;
        this.receipts = receipts;
        this.keyStatusProvider = keyStatusProvider;
        this.detailNote = detailNote;
        this.renameDraft = renameDraft;
        this.onMembers = onMembers;
        this.onChangeSource = onChangeSource;
        this.onShareKey = onShareKey;
        this.canShareKey = canShareKey;
        this.onChannels = onChannels;
        this.onLink = onLink;
        this.onRename = onRename;
        this.onRemove = onRemove;
        this.onRequestKey = onRequestKey;
        this.onSendKeys = onSendKeys;
        this.companionReady = companionReady;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Fields go back in constructor order. Many callbacks share the type Function0, so
        // swapping two of them here would still compile but would wire a button to the wrong
        // action. The second invoke argument is ignored.
        MeshHomeKt.DetailCard(group, network, sourceName, revision, tickValue, receipts, keyStatusProvider, detailNote, renameDraft, onMembers, onChangeSource,
                onShareKey, canShareKey, onChannels, onLink, onRename, onRemove, onRequestKey, onSendKeys, companionReady, (Composer) composer,
                ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
