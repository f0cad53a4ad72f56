// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material RadioButton in its lowered form: an android.widget.RadioButton; a click runs onClick
// (null makes it read-only).
package unnamed;

import android.widget.RadioButton;

import kotlin.jvm.functions.Function0;

public final class Radios {
    private Radios() {
    }

    public static void button(boolean selected, Function0 onClick, Modifier modifier, boolean unused, Object colors, Composer composer,
                              int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        RadioButton view = new RadioButton(comp.context());
        view.setChecked(selected);
        view.setEnabled(onClick != null);
        if (onClick != null) {
            view.setOnClickListener(v -> onClick.invoke());
        }
        comp.emit(view, modifier);
    }
}
