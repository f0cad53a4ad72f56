package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A composable text (a dialog's title or text, a chip's label): a string resource or a given string. */
public final class StringLabel implements Function2 {
    public final int resId;
    public final String text;

    public StringLabel(int resId) {
        this.resId = resId;
        this.text = null;
    }

    public StringLabel(String text) {
        this.resId = 0;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        String shown = text != null ? text : StringResources.stringResource(resId, composerImpl);
        Texts.text(shown, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
