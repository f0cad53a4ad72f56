// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material Checkbox in its lowered form: an android.widget.CheckBox; a user toggle
// calls onCheckedChange with the new value (null makes it read-only).
package unnamed;

import android.widget.CheckBox;

import kotlin.jvm.functions.Function1;

public final class Checkboxes {
    private Checkboxes() {
    }

    public static void checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean unused, Object colors,
                                Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        CheckBox view = new CheckBox(comp.context());
        view.setChecked(checked);
        view.setEnabled(onCheckedChange != null);
        if (onCheckedChange != null) {
            view.setOnCheckedChangeListener((button, isChecked) -> onCheckedChange.invoke(isChecked));
        }
        comp.emit(view, modifier);
    }
}
