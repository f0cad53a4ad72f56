// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for collectAsState / collectAsStateWithLifecycle of a StateFlow: a remembered state that
// starts at the flow's value and follows it while the call stays in the composition (collected on
// the main looper; the lifecycle is not consulted).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowStates {
    private FlowStates() {
    }

    public static MutableState collect(StateFlow flow, Composer composer) {
        ComposerImpl comp = (ComposerImpl) composer;
        boolean flowChanged = comp.changedInstance(flow);
        Object slot = comp.rememberedValue();
        if (flowChanged || slot == ComposerSentinels.EMPTY) {
            MutableState state = new MutableState(flow.getValue());
            FlowCollector collector = (value, continuation) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            slot = new Collection(new LaunchedTask(comp.host.scope, (Function2) (scope, continuation) -> flow.collect(collector, (Continuation) continuation)), state);
            comp.updateRememberedValue(slot);
        }
        return ((Collection) slot).state;
    }

    private static final class Collection implements RememberObserver {
        final LaunchedTask task;
        final MutableState state;

        Collection(LaunchedTask task, MutableState state) {
            this.task = task;
            this.state = state;
        }

        @Override
        public void onRemembered() {
            task.onRemembered();
        }

        @Override
        public void onForgotten() {
            task.onForgotten();
        }
    }
}
