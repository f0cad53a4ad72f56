package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One write to a screen state holder, selected by tag (the cipher screens' click and dismiss actions). As an action:
 * open (true) 7, 8, 10, 12, 14, 17, 19, 20, 22, 23, 25, 28; close (false) 1, 3, 4, 11, 13, 15, 18, 24, 26, 29; toggle 21,
 * 27; 2 shows the mesh connection section (the section stack becomes the connection screen). With an argument: 0 is a
 * DisposableEffect whose disposal clears the holder, 6 makes the argument the value (the mesh section stack).
 */
public final class StateClick implements Function0, Function1 {
    public final MutableState holder;
    public final int tag;

    public StateClick(MutableState holder, int tag) {
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 2:
                holder.setValue(CollectionsKt.listOf(ConnectionDestination.INSTANCE));
                break;
            case 21:
            case 27:
                holder.setValue(!((Boolean) holder.getValue()));
                break;
            case 1:
            case 3:
            case 4:
            case 11:
            case 13:
            case 15:
            case 18:
            case 24:
            case 26:
            case 29:
                holder.setValue(Boolean.FALSE);
                break;
            default:
                holder.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object argument) {
        if (tag == 0) {
            return ((DisposableEffectScope) argument).onDispose(new StateResetAction(holder, 2));
        }
        holder.setValue(argument);
        return Unit.INSTANCE;
    }
}
