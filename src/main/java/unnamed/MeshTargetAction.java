package unnamed;

import android.hardware.usb.UsbDevice;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click on one listed item of the mesh screens: CONNECT a scanned radio, OPEN_USB a USB serial
 * radio, PING a contact (diagnostics), REQUEST_KEY of a Blitz network now (diagnostics),
 * SHOW_CONTACT's share card (a contact row).
 */
public final class MeshTargetAction implements Function0 {
    public static final int REQUEST_KEY = 3;
    public static final int CONNECT = 26;
    public static final int OPEN_USB = 27;
    public static final int PING = 28;
    public static final int SHOW_CONTACT = 29;

    public final int kind;
    public final NkbMeshViewModel model;
    public final Object target;

    public MeshTargetAction(int kind, NkbMeshViewModel model, Object target) {
        this.kind = kind;
        this.model = model;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case CONNECT:
                model.connectTo(((ScannedDevice) target).getAddress());
                break;
            case OPEN_USB:
                model.connectUsb((UsbDevice) target);
                break;
            case PING:
                model.ping((ContactRecord) target);
                break;
            case SHOW_CONTACT: {
                ContactRow row = (ContactRow) target;
                model.getFingerprintState().setValue(new ShareInfo("contact", row.name, row.key));
                break;
            }
            default:
                model.requestResend((NetworkConfig) target, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
