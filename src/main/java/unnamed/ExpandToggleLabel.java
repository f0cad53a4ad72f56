package unnamed;

import com.norlalio.alberich.blitz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The label of the gap-filler panel's notch toggle (tag 4): "show notches" or, while they are shown, "hide". */
public final class ExpandToggleLabel implements Function3 {
    public final MutableState expanded;
    public final int tag;

    public ExpandToggleLabel(MutableState expanded, int tag) {
        this.expanded = expanded;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        Texts.text(StringResources.stringResource((Boolean) expanded.getValue() ? R.string.notches_hide : R.string.notches_show, composer), null,
                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
