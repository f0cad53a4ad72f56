package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tag 0: the mesh view model's key window question is answered (closed); nothing without the mesh view model. */
public final class ModelAction implements Function0 {
    public final NkbMeshViewModel model;
    public final int tag;

    public ModelAction(NkbMeshViewModel model, int tag) {
        this.model = model;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        if (model != null) {
            model.dismissPrompt();
        }
        return Unit.INSTANCE;
    }
}
