package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * The setup's connect button (tag 0): the mesh radio part is switched on (once, saved), its connection section
 * opens and the last radio is connected again.
 */
public final class MeshConnectAction implements Function0 {
    public final WindowPrefs windowPrefs;
    public final NkbMeshViewModel meshModel;
    public final MutableState meshEnabled;
    public final MutableState sections;
    public final int tag;

    public MeshConnectAction(WindowPrefs windowPrefs, NkbMeshViewModel meshModel, MutableState meshEnabled, MutableState sections, int tag) {
        this.windowPrefs = windowPrefs;
        this.meshModel = meshModel;
        this.meshEnabled = meshEnabled;
        this.sections = sections;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        CipherInputScreens.enableOnce(windowPrefs, meshEnabled, sections);
        sections.setValue(CollectionsKt.listOf(ConnectionDestination.INSTANCE));
        if (meshModel != null) {
            meshModel.connectPreset();
        }
        return Unit.INSTANCE;
    }
}
