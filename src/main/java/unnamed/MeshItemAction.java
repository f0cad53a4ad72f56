package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.List;

/**
 * A bound composable callback that captures the view model, the item list and the navigate
 * callback and renders them with the given composer.
 */
public final class MeshItemAction implements BinaryFunction {
    public final int variant;
    public final UnaryFunction $onNavigate;
    public final NkbMeshViewModel $viewModel;
    public final List $items;

    public MeshItemAction(NkbMeshViewModel nkbMeshViewModel, List items, UnaryFunction onNavigate, int flags, int variant) {
        this.variant = variant;
        this.$viewModel = nkbMeshViewModel;
        this.$items = items;
        this.$onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UnaryFunction onNavigate = this.$onNavigate;
        List list = this.$items;
        NkbMeshViewModel nkbMeshViewModel = this.$viewModel;
        ComposerHandle composer = (ComposerHandle) composerArg;
        // Every variant, including 0, renders the same item list with the same arguments.
        switch (this.variant) {
            case 0:
                MeshScreens.itemList(nkbMeshViewModel, list, onNavigate, composer, ChangedFlags.update(385));
                return UnitResult.INSTANCE;
            default:
                MeshScreens.itemList(nkbMeshViewModel, list, onNavigate, composer, ChangedFlags.update(385));
                return UnitResult.INSTANCE;
        }
    }
}
