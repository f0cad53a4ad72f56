package unnamed;

// Stand-in for a renamed Compose animation-core child animation of an infinite transition that only the library part of LambdaFunction (case 7) uses; members as called there.
public class TransitionAnimation {
    public AnimatedVisibilityState transition;
    public TargetAnimation animation;
    public MutableState valueState;
    public boolean needsRestart;
    public boolean isFinished;
    public long startTime;
}
