package unnamed;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.viewmodel.AlberichUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The text of the setup sheet's key dialogs: 0 names the slot whose keys go to all members again, 1 shows the
 * fingerprints of the current and the next key before the current one is deleted.
 */
public final class SetupDialogText implements Function2 {
    public final AlberichUiState state;
    public final int tag;

    public SetupDialogText(AlberichUiState state, int tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        String text;
        if (tag == 0) {
            text = StringResources.stringResource(R.string.resend_keys_text, new Object[]{state.blitzLabel.isEmpty() ? "\u2014" : state.blitzLabel}, composer);
        } else {
            text = StringResources.stringResource(R.string.delete_key_text, new Object[]{state.currentKeyFingerprint.isEmpty() ? "\u2014" : state.currentKeyFingerprint,
                    state.nextKeyFingerprint.isEmpty() ? "\u2014" : state.nextKeyFingerprint}, composer);
        }
        Texts.text(text, null, 0L, 0L, null, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composer).bodyMedium,
                composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
