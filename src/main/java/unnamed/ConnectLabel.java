/*
 * Composable content of the setup's radio button: each call reads the two flags captured when the
 * content was built, picks one string resource from them and draws it as text with the composer it
 * is handed.
 */
package unnamed;

import com.norlalio.alberich.blitz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The label of the setup's radio button: connecting, connected, or connect. */
public final class ConnectLabel implements Function3 {
    public final boolean connecting;
    public final boolean connected;

    public ConnectLabel(boolean connecting, boolean connected) {
        this.connecting = connecting;
        this.connected = connected;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Connecting is checked first, so connecting and connected both true still shows
        // connecting; only when both are false does the label fall back to the connect prompt.
        int label = connecting ? R.string.setup_blitz_connecting : connected ? R.string.setup_blitz_connected : R.string.nkb_connect_companion;
        Texts.text(StringResources.stringResource(label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
