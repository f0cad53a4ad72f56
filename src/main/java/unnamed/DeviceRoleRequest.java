package unnamed;

import com.norlalio.alberich.model.DeviceRole;
import com.norlalio.alberich.viewmodel.AlberichUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tag 0: a device role chosen in the mode selector is asked about first (pending role), unless it is the role in use. */
public final class DeviceRoleRequest implements Function1 {
    public final MutableState uiState;
    public final MutableState pendingRole;
    public final int tag;

    public DeviceRoleRequest(MutableState uiState, MutableState pendingRole, int tag) {
        this.uiState = uiState;
        this.pendingRole = pendingRole;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object role) {
        if (((AlberichUiState) uiState.getValue()).deviceRole != (DeviceRole) role) {
            pendingRole.setValue(role);
        }
        return Unit.INSTANCE;
    }
}
