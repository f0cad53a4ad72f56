/*
 * A coroutine block for one test send: when launched, it calls the view model's suspending
 * sendCurrentKey with the captured network and contact.
 */
package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Diagnostics test send: the view model sends a network's current key to one contact. */
public final class SendKeyTestTask implements Function2<Object, Object, Object> {
    private final NkbMeshViewModel model;
    private final NetworkConfig network;
    private final ContactRecord contact;

    public SendKeyTestTask(NkbMeshViewModel model, NetworkConfig network, ContactRecord contact) {
        this.model = model;
        this.network = network;
        this.contact = contact;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope is unused. The continuation is passed straight through, so the result is
        // either the call's value or its suspension marker.
        return model.sendCurrentKey(network, contact, (Continuation) continuation);
    }
}
