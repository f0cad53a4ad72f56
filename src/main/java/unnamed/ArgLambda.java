package unnamed;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.viewmodel.AlberichUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Setup dialog content over a callback, selected by tag: 1 the button that sends the keys again (callback with
 * true) and closes the dialog (state); 2 the text of the pending key sheet import: the active network's name (the
 * callback names it).
 */
public final class ArgLambda implements Function2, Function0, kotlin.jvm.internal.FunctionBase {
    public final int tag;
    public final Function1 callback;
    public final Object value;

    public ArgLambda(int tag, Function1 callback, Object value) {
        this.tag = tag;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        callback.invoke(Boolean.TRUE);
        ((MutableState) value).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (tag == 1) {
            MainScreens.textButton(composer, -1934640383, R.string.setup_key_resend, this, true);
            return Unit.INSTANCE;
        }
        AlberichUiState state = (AlberichUiState) value;
        String name = "";
        for (Object item : state.networks) {
            KeyNetwork network = (KeyNetwork) item;
            if (network.id.equals(state.activeNetworkId)) {
                name = (String) callback.invoke(network);
            }
        }
        Texts.text(StringResources.stringResource(R.string.import_pending_text, new Object[]{name}, composer), null, 0L, 0L, null, null, 0L, null, 0L,
                0, false, 0, 0, AppTheme.typography(composer).bodyMedium, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    /** As composable content it takes the composer and the change bits; as an action it takes nothing. */
    @Override
    public int getArity() {
        return 2;
    }
}
