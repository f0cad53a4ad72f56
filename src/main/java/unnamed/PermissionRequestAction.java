package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The scan button: asks for the Bluetooth permissions; the launcher's result starts the scan. */
public final class PermissionRequestAction implements Function0 {
    public final ResultLauncher launcher;

    public PermissionRequestAction(ResultLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        NkbScreensKt.requestBluetoothPermissions(launcher);
        return Unit.INSTANCE;
    }
}
