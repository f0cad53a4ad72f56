package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Buttons inside the mesh dialogs that close the dialog (clear its holder) and act on the view
 * model: PATH_SIZE sets the path hash size (value: bytes), IMPORT_CONTACT imports a scanned contact
 * (value: the code).
 */
public final class MeshDialogAction implements Function0 {
    public static final int PATH_SIZE = 0;
    public static final int IMPORT_CONTACT = 1;

    public final int kind;
    public final NkbMeshViewModel model;
    public final MutableState holder;
    public final Object value;

    public MeshDialogAction(int kind, NkbMeshViewModel model, MutableState holder, Object value) {
        this.kind = kind;
        this.model = model;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        holder.setValue(null);
        if (kind == PATH_SIZE) {
            model.setPathHashSize(((Number) value).intValue());
        } else {
            model.importContact((String) value);
        }
        return Unit.INSTANCE;
    }
}
