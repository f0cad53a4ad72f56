package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Buttons and dialog dismissals of the mesh screens that act on the view model; tag selects the
 * action: 3 share the own contact, 4 clear the status (the contact-full prompt), 5 close the share
 * card, 6 close the own contact link, 7 import the kept contact link again, 8 apply the default
 * preset, 11 disconnect, 13 read the radio tuning, 14 close the custom-settings prompt.
 */
public final class MeshScreenAction implements Function0 {
    public final NkbMeshViewModel model;
    public final int tag;

    public MeshScreenAction(NkbMeshViewModel model, int tag) {
        this.model = model;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 3:
                model.shareOwnContact();
                break;
            case 4:
                model.clearStatus();
                break;
            case 5:
                model.getFingerprintState().setValue(null);
                break;
            case 6:
                model.getPendingChannelState().setValue(null);
                break;
            case 7: {
                String link = model.getPendingContactState().getValue();
                if (link != null) {
                    model.importContact(link);
                }
                break;
            }
            case 8:
                model.applyPreset(FallbackPresets.primary);
                break;
            case 11:
                model.disconnect();
                break;
            case 13:
                model.refreshTuning();
                break;
            case 14:
                model.clearBusy();
                break;
            default:
                throw new IllegalStateException("No mesh screen action for tag " + tag);
        }
        return Unit.INSTANCE;
    }
}
