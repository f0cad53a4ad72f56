package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;
import com.norlalio.alberich.viewmodel.AlberichUiState;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The source's key button (create the key, send the keys again): the mesh group linked to the active network gets
 * the keys of the current and the next slot; without the mesh part or a linked group, the mesh radio part opens at
 * its Blitz section instead.
 */
public final class RouteDetailLambda implements Function1 {
    public final NkbMeshViewModel meshModel;
    public final AlberichViewModel model;
    public final MutableState roster;
    public final MutableState uiState;
    public final WindowPrefs windowPrefs;
    public final MutableState meshEnabled;
    public final MutableState sections;

    public RouteDetailLambda(NkbMeshViewModel meshModel, AlberichViewModel model, MutableState roster, MutableState uiState, WindowPrefs windowPrefs,
            MutableState meshEnabled, MutableState sections) {
        this.meshModel = meshModel;
        this.model = model;
        this.roster = roster;
        this.uiState = uiState;
        this.windowPrefs = windowPrefs;
        this.meshEnabled = meshEnabled;
        this.sections = sections;
    }

    @Override
    public Object invoke(Object create) {
        String networkId = ((AlberichUiState) uiState.getValue()).activeNetworkId;
        if (meshModel == null || CipherInputScreens.findNetwork(networkId, (List) roster.getValue()) == null) {
            CipherInputScreens.enableOnce(windowPrefs, meshEnabled, sections);
            return Unit.INSTANCE;
        }
        meshModel.selectGroup(networkId);
        AlberichViewModel.updateDisplayedSheet(model);
        return Unit.INSTANCE;
    }
}
