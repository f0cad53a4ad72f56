package unnamed;

// Stand-in for a renamed snapshot-observer scope key that only the library part of ValueHolder uses; members as called there.
public final class ScopeKey {
}
