package unnamed;

// Stand-in for a renamed library fling result that only the library part of ValueHolder uses; members as called there.
public final class MotionResult {
}
