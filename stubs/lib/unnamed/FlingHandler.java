package unnamed;

// Stand-in for Compose's FlingBehavior (performFling) that only the library part of ValueHolder uses; members as called there.
public interface FlingHandler {
    Object fling(FlingScope scope, Float value, Float velocity, StepListener onStep, ResumeCallback continuation);
}
