package unnamed;

// Stand-in for a renamed library helper built on API 28 and later that only the library part of ValueHolder uses; members as called there.
public final class Api28Object {
}
