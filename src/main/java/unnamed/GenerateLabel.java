package unnamed;

import com.norlalio.alberich.blitz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The generate button's label (tag 3): a time book while the time book form is on, a key sheet otherwise. */
public final class GenerateLabel implements Function3 {
    public final MutableState timebookMode;
    public final int tag;

    public GenerateLabel(MutableState timebookMode, int tag) {
        this.timebookMode = timebookMode;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int label = (Boolean) timebookMode.getValue() ? R.string.setup_generate_timebook : R.string.setup_generate_sheet;
        Texts.text(StringResources.stringResource(label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
