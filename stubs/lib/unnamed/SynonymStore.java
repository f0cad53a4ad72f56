package unnamed;

// Stand-in for a renamed library store that only the library part of ValueHolder uses; members as called there.
public interface SynonymStore {
}
