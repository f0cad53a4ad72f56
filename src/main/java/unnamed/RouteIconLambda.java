package unnamed;

import com.norlalio.alberich.viewmodel.AlberichUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The setup's "edit receivers": with a mesh group linked to the active network, its member dialog opens; without one
 * the mesh radio part opens at its Blitz section, where the group is made.
 */
public final class RouteIconLambda implements Function0 {
    public final MutableState roster;
    public final MutableState uiState;
    public final WindowPrefs windowPrefs;
    public final MutableState meshEnabled;
    public final MutableState sections;
    public final MutableState memberDialog;

    public RouteIconLambda(MutableState roster, MutableState uiState, WindowPrefs windowPrefs, MutableState meshEnabled, MutableState sections,
            MutableState memberDialog) {
        this.roster = roster;
        this.uiState = uiState;
        this.windowPrefs = windowPrefs;
        this.meshEnabled = meshEnabled;
        this.sections = sections;
        this.memberDialog = memberDialog;
    }

    @Override
    public Object invoke() {
        NetworkConfig network = CipherInputScreens.findNetwork(((AlberichUiState) uiState.getValue()).activeNetworkId, (List) roster.getValue());
        if (network == null) {
            CipherInputScreens.enableOnce(windowPrefs, meshEnabled, sections);
        } else {
            memberDialog.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
