package unnamed;

// Stand-in for Compose's animateDecay runner that only the library part of ValueHolder uses; members as called there.
public final class DecayRunner {
    private DecayRunner() {
    }

    public static Object run(FlingScope scope, float target, float initialValue, MotionState state, DecaySpec spec, StepListener onStep, ResumeCallback continuation) {
        return new MotionResult();
    }
}
