package unnamed;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two composable blocks of the Blitz home, by tag. 7 re-runs ChannelList with the captured arguments (its
 * restart block). 8 is the remove dialog's Remove button: the network leaves the roster together with its key
 * history on this device, the dialog closes and the list shows again.
 */
public final class IndexedTask implements Function2 {
    public final int tag;
    public final NkbMeshViewModel viewModel;
    public final NetworkConfig group;
    public final MutableState screen;
    public final MutableState dialogOpen;
    public final List channels;
    public final Function0 onBack;
    public final Function2 onSave;
    public final int changed;

    public IndexedTask(NkbMeshViewModel viewModel, NetworkConfig group, MutableState screen, MutableState dialogOpen, int tag) {
        this.tag = tag;
        this.viewModel = viewModel;
        this.group = group;
        this.screen = screen;
        this.dialogOpen = dialogOpen;
        this.channels = null;
        this.onBack = null;
        this.onSave = null;
        this.changed = 0;
    }

    public IndexedTask(NetworkConfig group, List channels, Function0 onBack, Function2 onSave, int changed, int tag) {
        this.tag = tag;
        this.viewModel = null;
        this.screen = null;
        this.dialogOpen = null;
        this.group = group;
        this.channels = channels;
        this.onBack = onBack;
        this.onSave = onSave;
        this.changed = changed;
    }

    /** Remove (tag 8). */
    public final void remove() {
        viewModel.removeNetwork(group);
        dialogOpen.setValue(Boolean.FALSE);
        screen.setValue("list");
    }

    @Override
    public final Object invoke(Object uiComposer, Object changedArg) {
        if (tag == 7) {
            MeshHomeKt.ChannelList(group, channels, onBack, onSave, (Composer) uiComposer, ChangedFlags.update(changed | 1));
            return Unit.INSTANCE;
        }
        Function0 onRemove = () -> {
            remove();
            return Unit.INSTANCE;
        };
        Buttons.text(onRemove, null, false, null, null, null, new ButtonLabel(R.string.nkb_remove), (ComposerImpl) uiComposer, 0x30000000, 510);
        return Unit.INSTANCE;
    }
}
