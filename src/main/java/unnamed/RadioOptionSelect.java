package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Selection in a radio option picker: kind 0 bandwidth, 1 spreading factor, 2 coding rate. The
 * editor closes; a chosen option (null when the picker is dismissed) replaces its value in the
 * current settings, which go to NkbScreensKt.confirmPresetChange.
 */
public final class RadioOptionSelect implements Function1 {
    public final MutableState openEditor;
    public final RadioSettings settings;
    public final RadioPreset preset;
    public final NkbMeshViewModel model;
    public final MutableState pendingConfirm;
    public final int kind;

    public RadioOptionSelect(MutableState openEditor, RadioSettings settings, RadioPreset preset, NkbMeshViewModel model, MutableState pendingConfirm,
                             int kind) {
        this.openEditor = openEditor;
        this.settings = settings;
        this.preset = preset;
        this.model = model;
        this.pendingConfirm = pendingConfirm;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object option) {
        openEditor.setValue(null);
        if (option == null) {
            return Unit.INSTANCE;
        }
        String text = (String) option;
        float bandwidth = kind == 0 ? Float.parseFloat(text) : settings.getBandwidth();
        int spreadingFactor = kind == 1 ? Integer.parseInt(text) : settings.getSpreadingFactor();
        int codingRate = kind == 2 ? Integer.parseInt(text) : settings.getCodingRate();
        NkbScreensKt.confirmPresetChange(preset, model, openEditor, pendingConfirm, settings.getFrequency(), bandwidth, spreadingFactor, codingRate);
        return Unit.INSTANCE;
    }
}
