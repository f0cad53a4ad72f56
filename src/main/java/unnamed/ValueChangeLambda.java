package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's new text goes on, cut to the field's length limit (tag 0). */
public final class ValueChangeLambda implements Function1 {
    public final Function1 onValueChange;
    public final int maxLength;
    public final int tag;

    public ValueChangeLambda(Function1 onValueChange, int maxLength, int tag) {
        this.onValueChange = onValueChange;
        this.maxLength = maxLength;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        onValueChange.invoke(text.length() > maxLength ? text.substring(0, maxLength) : text);
        return Unit.INSTANCE;
    }
}
