package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The details dialog of a setting row (tag 1): both parts of its label, each on a line. */
public final class SettingRowContent implements Function2 {
    public final int tag;
    public final Pair label;

    public SettingRowContent(int tag, Pair label) {
        this.tag = tag;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        Texts.text(label.getFirst() + "\n" + label.getSecond(), null, 0L, 0L, null, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0,
                AppTheme.typography(composer).bodyMedium, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
