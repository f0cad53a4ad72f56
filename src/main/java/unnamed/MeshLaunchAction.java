/*
 * Action that starts a radio self-test coroutine in the view model's scope with the stored
 * frequency, bandwidth, spreading factor and coding rate, then closes the editor. The values are
 * captured when the action is built, so later edits need a new action. Because the coroutine runs
 * in viewModelScope, it is cancelled when the view model is cleared.
 */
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
    public final float frequencyMHz;
    public final float bandwidthKhz;
    public final int spreadingFactor;
    public final int codingRate;
    public final MutableState openEditor;
    public MeshLaunchAction(final NkbMeshViewModel viewModel, final float frequencyMHz, final float bandwidthKhz, final int spreadingFactor, final int codingRate, final MutableState openEditor) {
        super();
        this.viewModel = viewModel;
        this.frequencyMHz = frequencyMHz;
        this.bandwidthKhz = bandwidthKhz;
        this.spreadingFactor = spreadingFactor;
        this.codingRate = codingRate;
        this.openEditor = openEditor;
    }
    /**
     * launch returns without waiting, so the editor is closed right after the self-test starts,
     * not when it finishes.
     */
    @Override
    public final Object invoke() {
        final NkbMeshViewModel viewModel = this.viewModel;
        // EmptyCoroutineContext adds nothing, so the coroutine runs on the scope's own dispatcher,
        // and CoroutineStart.DEFAULT schedules it at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RadioSelfTestCoroutine(viewModel, this.frequencyMHz, this.bandwidthKhz, this.spreadingFactor, this.codingRate));
        // Setting openEditor to null closes the editor.
        this.openEditor.setValue(null);
        return Unit.INSTANCE;
    }
}
