package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * One row of the radio preset picker (item content of the filtered preset list): the preset's title and its
 * settings; a tap closes the picker (openEditor to null) and puts the preset up for confirmation.
 */
public final class RadioPresetRow implements Function4<Object, Object, Object, Object, Object> {
    private final List presets;
    private final MutableState openEditor;
    private final MutableState presetToConfirm;

    public RadioPresetRow(List presets, MutableState openEditor, MutableState presetToConfirm) {
        this.presets = presets;
        this.openEditor = openEditor;
        this.presetToConfirm = presetToConfirm;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        RadioPreset preset = (RadioPreset) presets.get(((Number) index).intValue());
        Function0 pick = () -> {
            openEditor.setValue(null);
            presetToConfirm.setValue(preset);
            return Unit.INSTANCE;
        };
        Modifier row = Clickables.clickable(PaddingModifiers.padding(EmptyModifier.INSTANCE, 4.0f, 8.0f), true, null, pick, 0);
        Texts.text(preset.title + "\n" + preset.describe(), row, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
