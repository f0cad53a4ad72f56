package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checks the link of a Blitz network to its key network: the detail note becomes the missing-key text when
 * the key network is no longer in the key inventory, and is cleared otherwise. (DetailCard takes it as onLink
 * but shows no control for it.)
 */
public final class LinkAction implements Function0 {
    public final NkbMeshViewModel viewModel;
    public final NetworkConfig group;
    public final String keyMissing;
    public final MutableState detailNote;

    public LinkAction(NkbMeshViewModel viewModel, NetworkConfig group, String keyMissing, MutableState detailNote) {
        this.viewModel = viewModel;
        this.group = group;
        this.keyMissing = keyMissing;
        this.detailNote = detailNote;
    }

    @Override
    public final Object invoke() {
        boolean linked = false;
        for (KeyNetwork network : viewModel.getRoutes()) {
            if (Intrinsics.areEqual(network.id, group.alberichId)) {
                linked = true;
                break;
            }
        }
        detailNote.setValue(linked ? "" : keyMissing);
        return Unit.INSTANCE;
    }
}
