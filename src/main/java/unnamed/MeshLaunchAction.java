package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MeshLaunchAction implements Function0
{
    public final NkbMeshViewModel viewModel;
    public final float frequency;
    public final float bandwidth;
    public final int spreadingFactor;
    public final int codingRate;
    public final MutableState loading;
    public MeshLaunchAction(final NkbMeshViewModel viewModel, final float frequency, final float bandwidth, final int spreadingFactor, final int codingRate, final MutableState loading) {
        super();
        this.viewModel = viewModel;
        this.frequency = frequency;
        this.bandwidth = bandwidth;
        this.spreadingFactor = spreadingFactor;
        this.codingRate = codingRate;
        this.loading = loading;
    }
    /**
     * launch returns without waiting, so loading is set to null right after the self-test starts,
     * not when it finishes.
     */
    @Override
    public final Object invoke() {
        final NkbMeshViewModel viewModel = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RadioSelfTestCoroutine(viewModel, this.frequency, this.bandwidth, this.spreadingFactor, this.codingRate));
        this.loading.setValue(null);
        return Unit.INSTANCE;
    }
}
