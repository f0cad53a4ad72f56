/*
 * Draws the two buttons of the key-missing card from flags captured when the card was built. The
 * first button's label and enabled state depend on isSource and radioConnected. The second button
 * runs onKeyMissingSecondaryAction.
 */
package unnamed;

import com.norlalio.alberich.blitz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Actions of the key-missing card: a source creates the key, a receiver requests it (needs the radio)
 * (onKeyMissingAction); the second button opens the group set-up (onKeyMissingSecondaryAction).
 */
public final class KeyMissingLambda implements Function3 {
    public final boolean isSource;
    public final boolean radioConnected;
    public final Function0 onKeyMissingAction;
    public final Function0 onKeyMissingSecondaryAction;

    public KeyMissingLambda(boolean isSource, boolean radioConnected, Function0 onKeyMissingAction, Function0 onKeyMissingSecondaryAction) {
        this.isSource = isSource;
        this.radioConnected = radioConnected;
        this.onKeyMissingAction = onKeyMissingAction;
        this.onKeyMissingSecondaryAction = onKeyMissingSecondaryAction;
    }

    @Override
    public final Object invoke(Object scope, Object uiComposer, Object changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer;
        // A source gets the create label and a receiver gets the request label. Both labels go
        // through the same button and the same onKeyMissingAction.
        String primary = StringResources.stringResource(isSource ? R.string.simple_key_create : R.string.simple_key_request, composer);
        // The button is enabled when isSource || radioConnected. A source can create the key
        // without the radio. A receiver can only request it while connected: with isSource false
        // and radioConnected false, the button is disabled.
        StatusCards.filledButton(primary, null, isSource || radioConnected, onKeyMissingAction, composer, 0, 2);
        StatusCards.outlinedButton(StringResources.stringResource(R.string.simple_setup, composer), null, false, onKeyMissingSecondaryAction, composer, 0, 6);
        return Unit.INSTANCE;
    }
}
