package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "This radio is the key source": proposes this radio's own key as the network's source; the
 * change-source confirmation then shows (it opens whenever a proposed source is set).
 */
public final class ShareAction implements Function0 {
    public final MutableState proposedSource;
    public final NkbMeshViewModel viewModel;

    public ShareAction(MutableState proposedSource, NkbMeshViewModel viewModel) {
        this.proposedSource = proposedSource;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        proposedSource.setValue(viewModel.currentSourceId());
        return Unit.INSTANCE;
    }
}
