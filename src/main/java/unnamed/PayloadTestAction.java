package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Diagnostics: sends a test payload of one size to a contact over a Blitz network's key router. */
public final class PayloadTestAction implements Function0 {
    public final NkbMeshViewModel model;
    public final NetworkConfig network;
    public final ContactRecord contact;
    public final int size;

    public PayloadTestAction(NkbMeshViewModel model, NetworkConfig network, ContactRecord contact, int size) {
        this.model = model;
        this.network = network;
        this.contact = contact;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        model.sendTestPayload(network, contact, size);
        return Unit.INSTANCE;
    }
}
