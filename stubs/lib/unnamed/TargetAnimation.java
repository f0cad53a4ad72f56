package unnamed;

// Stand-in for a renamed Compose animation-core target-based animation that only the library part of LambdaFunction (case 7) uses; members as called there.
public class TargetAnimation {
    public Object targetValue;

    public Object getValueFromNanos(long playTimeNanos) {
        return targetValue;
    }

    public boolean isFinishedFromNanos(long playTimeNanos) {
        return true;
    }
}
