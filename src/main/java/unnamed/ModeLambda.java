package unnamed;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.model.DeviceRole;
import com.norlalio.alberich.viewmodel.AlberichViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The confirm button of the device role question: the device takes the role asked for, the question (pending role)
 * and the setup sheet close.
 */
public final class ModeLambda implements Function2, Function0, kotlin.jvm.internal.FunctionBase {
    public final boolean courier;
    public final AlberichViewModel model;
    public final DeviceRole role;
    public final MutableState pendingRole;
    public final MutableState setupOpen;

    public ModeLambda(boolean courier, AlberichViewModel model, DeviceRole role, MutableState pendingRole, MutableState setupOpen) {
        this.courier = courier;
        this.model = model;
        this.role = role;
        this.pendingRole = pendingRole;
        this.setupOpen = setupOpen;
    }

    @Override
    public Object invoke() {
        model.setDeviceRole(role);
        pendingRole.setValue(null);
        setupOpen.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MainScreens.textButton((ComposerImpl) composer, 1296830321, courier ? R.string.role_use_courier : R.string.role_use_machine, this, true);
        return Unit.INSTANCE;
    }

    /** As composable content it takes the composer and the change bits; as an action it takes nothing. */
    @Override
    public int getArity() {
        return 2;
    }
}
