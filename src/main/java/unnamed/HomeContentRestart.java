/*
 * Holds what HomeContent was first called with, so a restart can call it again with the composer
 * it is given; the second argument of invoke goes unused.
 */
package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of MeshHomeKt.HomeContent: composes it again with the same arguments. */
public final class HomeContentRestart implements Function2 {
    public final NkbMeshViewModel viewModel;
    public final Function0 onSettings;
    public final int changed;

    public HomeContentRestart(NkbMeshViewModel viewModel, Function0 onSettings, int changed) {
        this.viewModel = viewModel;
        this.onSettings = onSettings;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the saved flags before ChangedFlags.update turns them into the flags for
        // the repeated call.
        MeshHomeKt.HomeContent(viewModel, onSettings, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
