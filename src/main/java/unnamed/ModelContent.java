/*
 * Composes one OK text button whose click runs a new ModelAction over the same mesh view model.
 */
package unnamed;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Tag 0: the OK button of the key window question, which closes it. */
public final class ModelContent implements Function2 {
    public final NkbMeshViewModel model;
    public final int tag;

    public ModelContent(NkbMeshViewModel model, int tag) {
        this.model = model;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A new ModelAction with tag 0 is built on every composition, whatever this object's own
        // tag is.
        MainScreens.textButton((ComposerImpl) composer, -1107617251, R.string.action_ok, new ModelAction(model, 0), true);
        return Unit.INSTANCE;
    }
}
