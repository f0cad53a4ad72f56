package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The month banner's "next month": the generator's year and month move to the month after the sheet's. */
public final class MonthGenerate implements Function0 {
    public final int year;
    public final int month;
    public final MutableState yearState;
    public final MutableState monthState;

    public MonthGenerate(int year, int month, MutableState yearState, MutableState monthState) {
        this.year = year;
        this.month = month;
        this.yearState = yearState;
        this.monthState = monthState;
    }

    @Override
    public Object invoke() {
        yearState.setValue(month == 12 ? year + 1 : year);
        monthState.setValue(month == 12 ? 1 : month + 1);
        return Unit.INSTANCE;
    }
}
