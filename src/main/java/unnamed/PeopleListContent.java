package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

/**
 * The list of the contacts and channels screen (NkbScreensKt.MeshNetworkScreen): the visible
 * contact rows on tab 0, the visible channel rows on tab 1. A row's checkbox marks it as a Blitz
 * contact or channel; a contact's text opens its share card, a channel's text its channel page.
 * Invoked with the list scope it declares the rows; invoked as item content it renders one.
 */
public final class PeopleListContent implements Function1, Function4 {
    public final List contactRows;
    public final List channelRows;
    public final MutableIntState tabs;
    public final MarkedKeysStore store;
    public final NkbMeshViewModel model;
    public final MutableState contacts;
    public final MutableState marksVersion;
    public final MutableState channels;
    public final Function1 onNavigate;

    public PeopleListContent(List contactRows, List channelRows, MutableIntState tabs, MarkedKeysStore store, NkbMeshViewModel model, MutableState contacts,
                             MutableState marksVersion, MutableState channels, Function1 onNavigate) {
        this.contactRows = contactRows;
        this.channelRows = channelRows;
        this.tabs = tabs;
        this.store = store;
        this.model = model;
        this.contacts = contacts;
        this.marksVersion = marksVersion;
        this.channels = channels;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object scope) {
        List rows = tabs.getIntValue() == 0 ? contactRows : channelRows;
        ((LazyListScope) scope).items(rows.size(), null, null, this);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        ComposerImpl comp = (ComposerImpl) composerArg;
        int index = (Integer) indexArg;
        if (tabs.getIntValue() == 0) {
            ContactRow row = (ContactRow) contactRows.get(index);
            String title = StringsKt.isBlank(row.name) ? NkbScreensKt.abbreviateKey(row.key) : row.name;
            String subtitle = NkbScreensKt.deviceTypeLabel(row.type, comp) + " \u00b7 " + NkbScreensKt.abbreviateKey(row.key);
            MarkToggle toggle = new MarkToggle(store, "contacts", row.key.toLowerCase(Locale.ROOT), marksVersion);
            MeshTargetAction open = new MeshTargetAction(MeshTargetAction.SHOW_CONTACT, model, row);
            NkbScreensKt.ToggleRow(title, subtitle, row.marked, toggle, open, comp, 0);
        } else {
            ChannelRow row = (ChannelRow) channelRows.get(index);
            String network = row.network != null ? row.network : StringResources.stringResource(com.norlalio.alberich.blitz.R.string.nkb_unlinked, comp);
            MarkToggle toggle = new MarkToggle(store, "channels", row.hash, marksVersion);
            OptionClick open = new OptionClick(onNavigate, new ChannelDestination(slotOf(row.hash)));
            NkbScreensKt.ToggleRow(row.name, network + " \u00b7 " + row.hash, row.marked, toggle, open, comp, 0);
        }
        return Unit.INSTANCE;
    }

    /** Slot index of the channel whose hash (first 8 bytes of SHA-256 over the secret) is given; -1 when none. */
    private int slotOf(String hash) {
        for (Object item : (List) channels.getValue()) {
            ChannelSlot slot = (ChannelSlot) item;
            if (slot.getSecret().length == 16 && hash.equals(ChannelCardAction.channelHash(slot.getSecret()))) {
                return slot.getIndex();
            }
        }
        return -1;
    }
}
