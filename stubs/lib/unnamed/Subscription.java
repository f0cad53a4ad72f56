package unnamed;

// Stand-in for a subscription of a scope on a channel that only the library part of ValueHolder uses; members as called there.
public final class Subscription {
    public Subscription(Object scope, ScopeKey channel) {
    }
}
