package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

public final class MeshLaunchAction implements ContentSlot
{
    public final NkbMeshViewModel viewModel;
    public final float startX;
    public final float startY;
    public final int startIndex;
    public final int count;
    public final ValueHolder loading;
    public MeshLaunchAction(final NkbMeshViewModel viewModel, final float startX, final float startY, final int startIndex, final int count, final ValueHolder loading) {
        super();
        this.viewModel = viewModel;
        this.startX = startX;
        this.startY = startY;
        this.startIndex = startIndex;
        this.count = count;
        this.loading = loading;
    }
    /**
     * launch returns without waiting, so loading is set to null right after the self-test starts,
     * not when it finishes.
     */
    @Override
    public final Object invoke() {
        final NkbMeshViewModel viewModel = this.viewModel;
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, new RadioSelfTestCoroutine(viewModel, this.startX, this.startY, this.startIndex, this.count, null), 3);
        this.loading.setValue(null);
        return UnitResult.VALUE;
    }
}
