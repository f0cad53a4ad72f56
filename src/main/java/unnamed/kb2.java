/*
 * Lifecycle listener whose kind picks both the target's type and the reaction. Kind 0 copies each
 * event's state into a LifecycleStateHolder and calls update. Any other kind sets
 * StartedFlagHolder.started to true on ON_START and false on ON_STOP, ignoring other events. The
 * target is cast on every event.
 */
package unnamed;

public final class kb2 implements LifecycleListener {
    public final int kind;
    public final Object target;

    public kb2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleHost host, LifecycleEvent event) {
        switch (this.kind) {
            case 0:
                LifecycleStateHolder holder = (LifecycleStateHolder) this.target;
                holder.getClass();
                holder.state = event.toState();
                holder.update();
                return;
            default:
                StartedFlagHolder flagHolder = (StartedFlagHolder) this.target;
                if (event == LifecycleEvent.ON_START) {
                    flagHolder.started = true;
                    return;
                } else if (event == LifecycleEvent.ON_STOP) {
                    flagHolder.started = false;
                    return;
                } else {
                    return;
                }
        }
    }
}
