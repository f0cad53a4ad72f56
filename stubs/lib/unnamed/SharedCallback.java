package unnamed;

// Stand-in for a renamed library marker interface that only the library part of ValueHolder uses; members as called there.
public interface SharedCallback {
}
