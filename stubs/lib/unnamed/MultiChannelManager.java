package unnamed;

// Stand-in for the many-channel subscription manager that only the library part of ValueHolder uses; members as called there.
public final class MultiChannelManager extends SubscriptionManager {
    public final java.util.ArrayList subscriptions = new java.util.ArrayList();
}
