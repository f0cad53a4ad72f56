package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics of a setting row: title and value together as the row's content description. */
public final class RowSemantics implements Function1 {
    public final String title;
    public final String value;

    public RowSemantics(String title, String value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (receiver instanceof View) {
            ((View) receiver).setContentDescription(title + ", " + value);
        }
        return Unit.INSTANCE;
    }
}
