package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The Blitz home's clock (LaunchedEffect block): at every 30-second boundary it writes the new time bucket
 * (milliseconds / 30000) into tick, so that key states and countdowns are read again.
 */
public final class TickEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState tick;
    public int label;

    public TickEffect(MutableState tick, Continuation completion) {
        super(2, completion);
        this.tick = tick;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TickEffect(tick, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TickEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
            tick.setValue(System.currentTimeMillis() / 30000L);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            label = 1;
            // Sleeps to the next bucket boundary rather than a flat 30 s, so the buckets stay aligned.
            if (DelayKt.delay(30000L - System.currentTimeMillis() % 30000L, this) == suspended) {
                return suspended;
            }
            tick.setValue(System.currentTimeMillis() / 30000L);
        }
    }
}
