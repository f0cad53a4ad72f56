package unnamed;

// Stand-in for a renamed Compose animation-core AnimationScope (the animated value as state, cancel) that only the library part of LambdaFunction (cases 1, 9) uses; members as called there.
public class DragEvent {
    public MutableState valueState;

    public void cancelAnimation() {
    }
}
