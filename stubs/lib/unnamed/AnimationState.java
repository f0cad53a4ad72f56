package unnamed;

// Stand-in for a renamed Compose animation-core AnimationState (its value as state) that only the library part of LambdaFunction (case 1) uses; members as called there.
public class AnimationState {
    public MutableState valueState;
}
