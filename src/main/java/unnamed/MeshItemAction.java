/*
 * Composable lambda that renders NkbScreensKt.SectionTopBar with the captured view model, item
 * list and navigation callback, using the composer passed at call time.
 */
package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MeshItemAction implements Function2 {
    public final int variant;
    public final Function1 $onNavigate;
    public final NkbMeshViewModel $viewModel;
    public final List $items;

    /**
     * The flags argument isn't stored. Only variant and the three captured values are kept.
     */
    public MeshItemAction(NkbMeshViewModel nkbMeshViewModel, List items, Function1 onNavigate, int flags, int variant) {
        this.variant = variant;
        this.$viewModel = nkbMeshViewModel;
        this.$items = items;
        this.$onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Function1 onNavigate = this.$onNavigate;
        List list = this.$items;
        NkbMeshViewModel nkbMeshViewModel = this.$viewModel;
        Composer composer = (Composer) composerArg;
        // Both variants make the same call with the same changed value, and the incoming changed
        // argument is not used.
        switch (this.variant) {
            case 0:
                NkbScreensKt.SectionTopBar(nkbMeshViewModel, list, onNavigate, composer, ChangedFlags.update(385));
                return Unit.INSTANCE;
            default:
                NkbScreensKt.SectionTopBar(nkbMeshViewModel, list, onNavigate, composer, ChangedFlags.update(385));
                return Unit.INSTANCE;
        }
    }
}
