package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launched when the user confirms deleting a contact: the view model deletes it from the radio. */
public final class DeleteContactTask implements Function2<Object, Object, Object> {
    private final NkbMeshViewModel model;
    private final byte[] publicKey;

    public DeleteContactTask(NkbMeshViewModel model, byte[] publicKey) {
        this.model = model;
        this.publicKey = publicKey;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return model.deleteContact(publicKey, (Continuation) continuation);
    }
}
