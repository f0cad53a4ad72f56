/*
 * Lazily builds one ScopedState per store and ties it to an owner scope. On the first getOrCreate,
 * the selector runs on the scope source's current value to get a key and a lifecycle input, the
 * factory's creator builds a lifecycle that is started, and the resulting ScopeEntry is cached and
 * added to the scope's entries. Later calls reuse the cached state.
 */
package unnamed;

public final class ScopedStateStore {
    public final MutableSlot cache;
    public final OwnerScope entityScope;
    public final StateFactory factory;

    public ScopedStateStore(OwnerScope ownerScope, StateFactory factory, String keySpecifier) {
        this.entityScope = ownerScope;
        this.factory = factory;
        this.cache = SlotFactory.create(null);
    }

    public final ScopedState getOrCreate(Action onRemovedFromScope, Action selector) {
        MutableSlot slot = this.cache;
        ScopedState scopedState = (ScopedState) slot.getValue();
        OwnerScope ownerScope = this.entityScope;
        // Only the first call builds state; afterwards the cache slot holds it and the creation
        // steps are skipped.
        if (scopedState == null) {
            Object key = selector.invoke(ownerScope.source.current());
            Object lifecycleKey = selector.invoke(ownerScope.source.current());
            StateFactory stateFactory = this.factory;
            ScopedLifecycle lifecycle = (ScopedLifecycle) stateFactory.creator.invoke(lifecycleKey);
            // The lifecycle is started before its entry joins the owner scope's entries.
            lifecycle.start();
            ScopeEntry scopeEntry = new ScopeEntry(ownerScope, key, lifecycle, stateFactory);
            scopedState = new ScopedState(this, scopeEntry, onRemovedFromScope, selector);
            slot.setValue(scopedState);
            ownerScope.entries.add(scopeEntry);
        }
        // The latest selector and removal callback replace the stored ones on every call, then the
        // state is updated from the scope's current state.
        scopedState.selector = selector;
        scopedState.onRemovedFromScope = onRemovedFromScope;
        scopedState.update(ownerScope.state());
        return scopedState;
    }
}
