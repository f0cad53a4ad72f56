package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of the Bluetooth permission request on the connection screen: with every permission
 * granted the scan starts and the screen counts it as scanned; a refusal leaves everything as it was.
 */
public final class ScanPermissionResult implements Function1 {
    public final NkbMeshViewModel model;
    public final MutableState scanDone;

    public ScanPermissionResult(NkbMeshViewModel model, State scanDone) {
        this.model = model;
        this.scanDone = (MutableState) scanDone;
    }

    @Override
    public final Object invoke(Object result) {
        for (Object granted : ((Map) result).values()) {
            if (!(Boolean) granted) {
                return Unit.INSTANCE;
            }
        }
        model.startScan();
        scanDone.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
