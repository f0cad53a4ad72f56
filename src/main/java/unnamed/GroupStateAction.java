package unnamed;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Saves a choice for one Blitz network, by tag. 0 is the change-source confirmation's Confirm button: the
 * proposed source (state) becomes the network's source, and this radio's role follows from it. 1 is the
 * channel picker's save (chosen keys, offered entries): each chosen channel is linked to this network (and
 * unlinked from any other), each offered channel the network had and that is no longer chosen is unlinked;
 * then the picker (state is the overlay) closes.
 */
public final class GroupStateAction implements Function2 {
    public final NkbMeshViewModel viewModel;
    public final NetworkConfig group;
    public final MutableState state;
    public final int tag;

    public GroupStateAction(NkbMeshViewModel viewModel, NetworkConfig group, MutableState state, int tag) {
        this.viewModel = viewModel;
        this.group = group;
        this.state = state;
        this.tag = tag;
    }

    /** Confirm (tag 0). */
    public final void confirmSource() {
        String source = (String) state.getValue();
        if (source != null) {
            viewModel.updateSourceRole(group, source);
        }
        state.setValue(null);
    }

    /** Save (tag 1). */
    public final void saveChannels(Collection chosenKeys, List entries) {
        for (SelectableEntry entry : (List<SelectableEntry>) entries) {
            if (chosenKeys.contains(entry.key)) {
                viewModel.assignTag(entry.key, group.id());
            } else if (group.channelFps.contains(entry.key)) {
                viewModel.removeMatching(entry.key);
            }
        }
        state.setValue("");
    }

    @Override
    public final Object invoke(Object first, Object second) {
        if (tag == 1) {
            saveChannels((Collection) first, (List) second);
            return Unit.INSTANCE;
        }
        Function0 onConfirm = () -> {
            confirmSource();
            return Unit.INSTANCE;
        };
        Buttons.text(onConfirm, null, false, null, null, null, new ButtonLabel(R.string.nkb_confirm), (ComposerImpl) first, 0x30000000, 510);
        return Unit.INSTANCE;
    }
}
