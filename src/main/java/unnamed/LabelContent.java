/*
 * Composes the body text of the key window question by filling the captured label into the profile
 * prompt string.
 */
package unnamed;

import com.norlalio.alberich.blitz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Tag 3: the text of the key window question: the window asked for (its label). */
public final class LabelContent implements Function2 {
    public final int tag;
    public final String label;
    public final ValidityPeriod window;

    public LabelContent(int tag, String label, ValidityPeriod window) {
        this.tag = tag;
        this.label = label;
        this.window = window;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // The label is the only format argument of profile_prompt_text. The text style is the
        // theme's bodyMedium, looked up through the composer on each composition.
        Texts.text(StringResources.stringResource(R.string.profile_prompt_text, new Object[]{label}, composer), null, 0L, 0L, null, null, 0L, null, 0L,
                0, false, 0, 0, AppTheme.typography(composer).bodyMedium, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
