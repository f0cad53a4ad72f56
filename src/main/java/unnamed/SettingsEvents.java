package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Signals that the stored machine settings or key networks changed (one Unit per write). */
public final class SettingsEvents {
    private SettingsEvents() {
    }

    /** Keeps the latest signal for a slow collector; a write never waits. */
    public static final MutableSharedFlow CHANGES = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
}
