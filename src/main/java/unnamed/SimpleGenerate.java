package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Tag 3: generates a key sheet for the chosen year and month (the traditional machine has no time book). */
public final class SimpleGenerate implements Function0 {
    public final Object onGenerate;
    public final Object year;
    public final Object month;
    public final int tag;

    public SimpleGenerate(Object onGenerate, Object year, Object month, int tag) {
        this.onGenerate = onGenerate;
        this.year = year;
        this.month = month;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        ((Function2) onGenerate).invoke(((MutableState) year).getValue(), ((MutableState) month).getValue());
        return Unit.INSTANCE;
    }
}
