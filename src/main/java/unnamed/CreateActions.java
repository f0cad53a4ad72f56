package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The create form of the Blitz home, by tag. 0 (Create): imports the picked key network as a Blitz network
 * with the picked role, source and key window, then opens its detail screen. 1 (New Blitz network): starts
 * a draft on the first key network no group links to yet, as source, with the default key window and no
 * source key, and opens the create screen.
 */
public final class CreateActions implements Function0 {
    public final int tag;
    public final NkbMeshViewModel viewModel;
    public final Iterable networks;
    public final MutableState screen;
    public final MutableState groups;
    public final MutableState networkId;
    public final MutableState role;
    public final MutableState sourceKey;
    public final MutableState profile;
    public final MutableState selectedGroupId;
    public final MutableState detailNote;
    public final MutableState distributionMode;

    public CreateActions(NkbMeshViewModel viewModel, MutableState networkId, MutableState role, MutableState sourceKey, MutableState profile,
            MutableState selectedGroupId, MutableState screen, MutableState detailNote, int tag) {
        this.tag = tag;
        this.viewModel = viewModel;
        this.networks = null;
        this.groups = null;
        this.distributionMode = null;
        this.networkId = networkId;
        this.role = role;
        this.sourceKey = sourceKey;
        this.profile = profile;
        this.selectedGroupId = selectedGroupId;
        this.screen = screen;
        this.detailNote = detailNote;
    }

    public CreateActions(Iterable networks, MutableState screen, MutableState groups, MutableState networkId, MutableState role, MutableState profile,
            MutableState sourceKey, MutableState distributionMode, int tag) {
        this.tag = tag;
        this.viewModel = null;
        this.selectedGroupId = null;
        this.detailNote = null;
        this.networks = networks;
        this.screen = screen;
        this.groups = groups;
        this.networkId = networkId;
        this.role = role;
        this.profile = profile;
        this.sourceKey = sourceKey;
        this.distributionMode = distributionMode;
    }

    @Override
    public final Object invoke() {
        if (tag == 0) {
            String id = (String) networkId.getValue();
            viewModel.importNetwork(id, NodeRole.valueOf((String) role.getValue()), (String) sourceKey.getValue(),
                    ValidityPeriod.valueOf((String) profile.getValue()));
            // The new group (or the one that already links this key network) is opened.
            for (NetworkConfig group : viewModel.getRoster().getValue()) {
                if (Intrinsics.areEqual(group.alberichId, id)) {
                    selectedGroupId.setValue(group.id());
                    detailNote.setValue("");
                    screen.setValue("detail");
                    break;
                }
            }
        } else {
            String firstFree = "";
            outer:
            for (Object candidate : networks) {
                KeyNetwork network = (KeyNetwork) candidate;
                for (NetworkConfig group : (List<NetworkConfig>) groups.getValue()) {
                    if (Intrinsics.areEqual(group.alberichId, network.id)) {
                        continue outer;
                    }
                }
                firstFree = network.id;
                break;
            }
            networkId.setValue(firstFree);
            role.setValue(NodeRole.SOURCE.name());
            profile.setValue(ValidityPeriod.DEFAULT_PROFILE.name());
            sourceKey.setValue("");
            distributionMode.setValue("");
            screen.setValue("create");
        }
        return Unit.INSTANCE;
    }
}
