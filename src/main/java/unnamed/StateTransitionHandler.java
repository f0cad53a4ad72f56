/*
 * Observes a lifecycle source and calls the notifier with the owner whenever a child is added or
 * removed, and on resume, start and stop. Those three lifecycle events then also run their own
 * replaceable action slot, and each slot starts as a LifecycleCallback.
 */
package unnamed;

public final class StateTransitionHandler extends LifecycleObserverBase {
    public ContentSlot enterAction;
    public final Notifier notifier;
    public ContentSlot startAction;
    public ContentSlot stopAction;

    public StateTransitionHandler(LifecycleSource source, Notifier notifier) {
        super(source, false);
        this.notifier = notifier;
        this.enterAction = new LifecycleCallback(24);
        this.startAction = new LifecycleCallback(26);
        this.stopAction = new LifecycleCallback(27);
    }

    @Override
    public final void onChildAdded(ChildNode node) {
        this.notifier.invoke(owner);
    }

    @Override
    public final void onChildRemoved(ChildNode node) {
        this.notifier.invoke(owner);
    }

    @Override
    public final void onResume() {
        // In each lifecycle event the notifier runs before the event's action slot.
        this.notifier.invoke(owner);
        this.enterAction.invoke();
    }

    @Override
    public final void onStart() {
        this.notifier.invoke(owner);
        this.startAction.invoke();
    }

    @Override
    public final void onStop() {
        this.notifier.invoke(owner);
        this.stopAction.invoke();
    }
}
