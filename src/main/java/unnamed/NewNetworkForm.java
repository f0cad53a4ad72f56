package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The new key network dialog's Create button: adds an empty Blitz key network with the typed name to the key
 * inventory and picks it in the create form; when all key network slots are taken, the form shows its "full"
 * note instead. Either way the dialog closes and the known-network list is read again.
 */
public final class NewNetworkForm implements Function2 {
    public final NkbMeshViewModel viewModel;
    public final MutableState name;
    public final MutableState distributionMode;
    public final MutableState networkId;
    public final MutableState dialogOpen;
    public final MutableIntState networksVersion;

    public NewNetworkForm(NkbMeshViewModel viewModel, MutableState name, MutableState distributionMode, MutableState networkId, MutableState dialogOpen,
            MutableIntState networksVersion) {
        this.viewModel = viewModel;
        this.name = name;
        this.distributionMode = distributionMode;
        this.networkId = networkId;
        this.dialogOpen = dialogOpen;
        this.networksVersion = networksVersion;
    }

    /** Create. */
    public final void create() {
        String id = viewModel.addKeyNetwork((String) name.getValue());
        if (id == null) {
            distributionMode.setValue("full");
        } else {
            networkId.setValue(id);
            distributionMode.setValue("");
        }
        networksVersion.setIntValue(networksVersion.getIntValue() + 1);
        dialogOpen.setValue(Boolean.FALSE);
    }

    @Override
    public final Object invoke(Object uiComposer, Object changed) {
        Function0 onCreate = () -> {
            create();
            return Unit.INSTANCE;
        };
        Buttons.text(onCreate, null, false, null, null, null, MeshHomeSlots.CREATE_LABEL, (ComposerImpl) uiComposer, 0x30000000, 510);
        return Unit.INSTANCE;
    }
}
