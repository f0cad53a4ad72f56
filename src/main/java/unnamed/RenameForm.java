/*
 * Composes the rename dialog's body over three pieces of shared state that the form writes but
 * does not own. The field reads and writes draft. The Rename button reads draft again when tapped,
 * passes it to the view model for the captured group, bumps renameVersion and sets dialogOpen to
 * false.
 */
package unnamed;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The rename dialog's form: a name field bound to the draft, and Rename, which gives the network the draft's
 * name, moves renameVersion and closes the dialog.
 */
public final class RenameForm implements Function2 {
    public final NetworkConfig group;
    public final MutableState draft;
    public final MutableState dialogOpen;
    public final MutableIntState renameVersion;
    public final NkbMeshViewModel viewModel;

    public RenameForm(NetworkConfig group, MutableState draft, MutableState dialogOpen, MutableIntState renameVersion, NkbMeshViewModel viewModel) {
        this.group = group;
        this.draft = draft;
        this.dialogOpen = dialogOpen;
        this.renameVersion = renameVersion;
        this.viewModel = viewModel;
    }

    /** Rename. */
    public final void rename() {
        // The name is read from draft at tap time, so whatever the field last wrote is sent as it
        // is, with no trimming here.
        viewModel.renameNetwork(group, (String) draft.getValue());
        // The version moves up by one only after the rename is requested, for example from 3 to 4,
        // so anything reading renameVersion sees a new value on each rename.
        renameVersion.setIntValue(renameVersion.getIntValue() + 1);
        dialogOpen.setValue(Boolean.FALSE);
    }

    @Override
    public final Object invoke(Object uiComposer, Object changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer;
        Function1 onName = text -> {
            draft.setValue(text);
            return Unit.INSTANCE;
        };
        TextFields.outlinedField((String) draft.getValue(), onName, null, true, false, null, new StringLabel(R.string.nkb_net_name), null, null, null, null,
                null, true, 1, 1, null, null, composer, 0, 0, 0);
        Function0 onRename = () -> {
            rename();
            return Unit.INSTANCE;
        };
        Buttons.text(onRename, null, false, null, null, null, new ButtonLabel(R.string.nkb_rename), composer, 0x30000000, 510);
        return Unit.INSTANCE;
    }
}
