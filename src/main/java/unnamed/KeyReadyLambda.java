/*
 * Draws the key-ready card's action area. A source gets one send button, enabled only while the
 * radio is connected. A receiver gets an empty group.
 */
package unnamed;

import com.norlalio.alberich.blitz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Actions of the key-ready card: a source can send the key to its members (needs the radio); a receiver has none. */
public final class KeyReadyLambda implements Function3 {
    public final boolean isSource;
    public final boolean radioConnected;
    public final Function0 onKeyReadyAction;

    public KeyReadyLambda(boolean isSource, boolean radioConnected, Function0 onKeyReadyAction) {
        this.isSource = isSource;
        this.radioConnected = radioConnected;
        this.onKeyReadyAction = onKeyReadyAction;
    }

    @Override
    public final Object invoke(Object scope, Object uiComposer, Object changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer;
        // Each branch opens its own replace group with a distinct key, so the composer keeps the
        // send button apart from the empty receiver branch when isSource changes. Both branches
        // close at the shared endReplaceGroup below.
        if (isSource) {
            composer.startReplaceGroup(-1977470226);
            StatusCards.outlinedButton(StringResources.stringResource(R.string.simple_key_send, composer), null, radioConnected, onKeyReadyAction, composer, 0, 2);
        } else {
            composer.startReplaceGroup(-1977463115);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
