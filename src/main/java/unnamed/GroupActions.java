package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions on one Blitz network of the detail card, by tag: 0 gives the key states of the current and the next
 * slot (a Pair of SlotState); 1 asks the source again for the current key; 2 sends the keys to the members now.
 */
public final class GroupActions implements Function0 {
    public final NkbMeshViewModel viewModel;
    public final NetworkConfig group;
    public final int tag;

    public GroupActions(NkbMeshViewModel viewModel, NetworkConfig group, int tag) {
        this.viewModel = viewModel;
        this.group = group;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 0:
                return NkbMeshViewModel.Companion.slotStatus(group, viewModel);
            case 1:
                viewModel.requestResend(group, true);
                return Unit.INSTANCE;
            default:
                viewModel.selectGroup(group.alberichId);
                return Unit.INSTANCE;
        }
    }
}
