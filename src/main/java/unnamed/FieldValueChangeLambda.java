package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's new value (tag 3): the field keeps it, its text goes on. */
public final class FieldValueChangeLambda implements Function1 {
    public final int tag;
    public final Function1 onValueChange;
    public final MutableState field;

    public FieldValueChangeLambda(int tag, Function1 onValueChange, MutableState field) {
        this.tag = tag;
        this.onValueChange = onValueChange;
        this.field = field;
    }

    @Override
    public Object invoke(Object value) {
        TextFieldValue next = (TextFieldValue) value;
        field.setValue(next);
        onValueChange.invoke(next.getText());
        return Unit.INSTANCE;
    }
}
