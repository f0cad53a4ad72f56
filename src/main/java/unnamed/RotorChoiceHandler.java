package unnamed;

import android.content.Context;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.viewmodel.AlberichUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A rotor picked for a slot (tag 1): a rotor the other slots already hold is refused with an error (onError);
 * otherwise the error is cleared and the rotor goes to the slot (onSelected).
 */
public final class RotorChoiceHandler implements Function1 {
    public final RotorSlot slot;
    public final AlberichUiState state;
    public final Context context;
    public final Function1 onError;
    public final Function1 onSelected;
    public final int tag;

    public RotorChoiceHandler(RotorSlot slot, AlberichUiState state, Context context, Function1 onError, Function1 onSelected, int tag) {
        this.slot = slot;
        this.state = state;
        this.context = context;
        this.onError = onError;
        this.onSelected = onSelected;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        String rotor = (String) value;
        boolean taken = slot != RotorSlot.LEFT && rotor.equals(state.rotorLeft)
                || slot != RotorSlot.MIDDLE && rotor.equals(state.rotorMiddle)
                || slot != RotorSlot.RIGHT && rotor.equals(state.rotorRight);
        if (taken) {
            onError.invoke(context.getString(R.string.setup_rotor_occupied, rotor));
        } else {
            onError.invoke(null);
            onSelected.invoke(rotor);
        }
        return Unit.INSTANCE;
    }
}
