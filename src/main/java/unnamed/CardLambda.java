package unnamed;

import com.norlalio.alberich.blitz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Tag 0: the delete button of the delete-key dialog: the action runs and the dialog (state) closes. */
public final class CardLambda implements Function2, Function0, kotlin.jvm.internal.FunctionBase {
    public final Function0 action;
    public final MutableState open;
    public final int tag;

    public CardLambda(Function0 action, MutableState open, int tag) {
        this.action = action;
        this.open = open;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        action.invoke();
        open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MainScreens.textButton((ComposerImpl) composer, 1729375617, R.string.action_delete, this, true);
        return Unit.INSTANCE;
    }

    /** As composable content it takes the composer and the change bits; as an action it takes nothing. */
    @Override
    public int getArity() {
        return 2;
    }
}
