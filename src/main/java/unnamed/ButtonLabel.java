package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The content of a button (a RowScope composable): the text of a string resource. */
public final class ButtonLabel implements Function3 {
    public final int resId;

    public ButtonLabel(int resId) {
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Texts.text(StringResources.stringResource(resId, composerImpl), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0,
                262142);
        return Unit.INSTANCE;
    }
}
