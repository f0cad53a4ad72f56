package unnamed;

// Stand-in for Compose's AnimationState factory that only the library part of ValueHolder uses; members as called there.
public final class MotionStates {
    private MotionStates() {
    }

    public static MotionState create(float initialValue, float initialVelocity, int mask) {
        return new MotionState();
    }
}
