package unnamed;

// Stand-in for a renamed library holder object that only the library part of ValueHolder uses; members as called there.
public final class ItemStore {
}
