package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The content of a button (a RowScope composable): the text of a string resource or a given string. */
public final class ButtonLabel implements Function3 {
    public final int resId;
    public final String text;

    public ButtonLabel(int resId) {
        this.resId = resId;
        this.text = null;
    }

    public ButtonLabel(String text) {
        this.resId = 0;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Texts.text(text != null ? text : StringResources.stringResource(resId, composerImpl), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0,
                262142);
        return Unit.INSTANCE;
    }
}
