package unnamed;

// Stand-in for a renamed library provider of a store that only the library part of ValueHolder uses; members as called there.
public interface StoreProvider {
    Object get();
}
