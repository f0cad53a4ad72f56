/*
 * Acts as a factory callback for a navigation owner. caseId 0 creates a new EventSink, registers
 * it with the owner's navigation event dispatcher and returns it. Any other caseId returns a
 * SafeLazy over a LazyInitializer built from 15 and the owner.
 */
package unnamed;

public final class NavigationEventLambda implements NullaryFunction {
    public final int caseId;
    public final NavigationOwner owner;

    public NavigationEventLambda(NavigationOwner navigationOwner, int i) {
        this.caseId = i;
        this.owner = navigationOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                EventSink navigationEventCallback = new EventSink();
                this.owner.getNavigationEventDispatcher().addCallback(navigationEventCallback);
                return navigationEventCallback;
            default:
                return new SafeLazy(new LazyInitializer(15, this.owner));
        }
    }
}
