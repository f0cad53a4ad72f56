package unnamed;

// Stand-in for Compose's snapshot-observer subscription manager that only the library part of ValueHolder uses; members as called there.
public abstract class SubscriptionManager {
    public ReadObserver observerFor(ScopeKey key) {
        return null;
    }

    public void beginRun(ScopeKey key) {
    }

    public void endRun() {
    }

    public void activate() {
    }

    public void dispose() {
    }
}
