package unnamed;

// Stand-in for the one-channel subscription manager that only the library part of ValueHolder uses; members as called there.
public final class SingleChannelManager extends SubscriptionManager {
    public ScopeKey channel;
    public PackedSet scopes;
    public Object scope;
}
