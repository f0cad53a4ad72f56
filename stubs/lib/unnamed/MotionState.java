package unnamed;

// Stand-in for Compose's AnimationState that only the library part of ValueHolder uses; members as called there.
public final class MotionState {
}
