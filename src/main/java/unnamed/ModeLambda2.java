package unnamed;

import com.norlalio.alberich.blitz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The text of the device role question: what the courier or the machine does; for the courier, a warning when the
 * device still holds key material.
 */
public final class ModeLambda2 implements Function2 {
    public final boolean courier;
    public final boolean courierAllowed;

    public ModeLambda2(boolean courier, boolean courierAllowed) {
        this.courier = courier;
        this.courierAllowed = courierAllowed;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        MainScreens.openColumn(composer, Sizes.FILL_WIDTH, 8.0F);
        MainScreens.caption(composer, StringResources.stringResource(courier ? R.string.role_courier_text : R.string.role_machine_text, composer),
                AppTheme.colors(composer).onSurface);
        if (courier && !courierAllowed) {
            composer.startReplaceGroup(-1752163233);
            MainScreens.caption(composer, StringResources.stringResource(R.string.courier_sheet_warning, composer), AppPalette.danger);
        } else {
            composer.startReplaceGroup(-1752163234);
        }
        composer.end(false);
        MainScreens.closeNode(composer);
        return Unit.INSTANCE;
    }
}
