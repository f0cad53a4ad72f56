package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the Blitz home's screen and its selected group in step (LaunchedEffect block, run again when the
 * screen, the selected id or the group list changes): the detail screen of a group that is no longer in the
 * list goes back to the list.
 */
public final class GroupSelectionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState screen;
    public final MutableState groups;
    public final MutableState selectedGroupId;
    public int label;

    public GroupSelectionEffect(MutableState screen, MutableState groups, MutableState selectedGroupId, Continuation completion) {
        super(2, completion);
        this.screen = screen;
        this.groups = groups;
        this.selectedGroupId = selectedGroupId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GroupSelectionEffect(screen, groups, selectedGroupId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GroupSelectionEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        if (Intrinsics.areEqual(screen.getValue(), "detail")) {
            String selectedId = (String) selectedGroupId.getValue();
            boolean present = false;
            for (NetworkConfig group : (List<NetworkConfig>) groups.getValue()) {
                if (Intrinsics.areEqual(group.id(), selectedId)) {
                    present = true;
                    break;
                }
            }
            if (!present) {
                screen.setValue("list");
            }
        }
        return Unit.INSTANCE;
    }
}
