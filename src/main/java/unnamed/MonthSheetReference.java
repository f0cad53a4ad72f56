/*
 * Wraps a bound view model as a two-argument function: invoke unboxes the year and the month from
 * Number and calls generateMonthSheet on the constructor's receiver.
 */
package unnamed;

import com.norlalio.alberich.viewmodel.AlberichViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Reference to AlberichViewModel.generateMonthSheet(year, month), the setup's "generate key sheet". */
public final class MonthSheetReference extends FunctionReferenceImpl implements Function2 {
    public MonthSheetReference(AlberichViewModel model) {
        // Arity 2 and "(II)V" describe a target that takes two ints and returns nothing.
        super(2, model, AlberichViewModel.class, "generateMonthSheet", "generateMonthSheet(II)V", 0);
    }

    @Override
    public Object invoke(Object year, Object month) {
        ((AlberichViewModel) this.receiver).generateMonthSheet(((Number) year).intValue(), ((Number) month).intValue());
        return Unit.INSTANCE;
    }
}
