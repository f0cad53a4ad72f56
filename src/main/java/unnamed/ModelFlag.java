package unnamed;

import com.norlalio.alberich.viewmodel.AlberichViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tag 4: the key sheet day chosen by the user goes to the machine. */
public final class ModelFlag implements Function1 {
    public final int tag;
    public final AlberichViewModel model;

    public ModelFlag(int tag, AlberichViewModel model) {
        this.tag = tag;
        this.model = model;
    }

    @Override
    public Object invoke(Object day) {
        model.applyCodebookDay(((Number) day).intValue(), true);
        return Unit.INSTANCE;
    }
}
