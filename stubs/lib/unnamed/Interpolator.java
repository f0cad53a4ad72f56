package unnamed;

// Stand-in for a renamed Compose foundation scroll scope (consumes a scroll delta) that only the library part of LambdaFunction (case 9) uses; members as called there.
public interface Interpolator {
    float consumeDelta(DragDelta scope, float delta);
}
