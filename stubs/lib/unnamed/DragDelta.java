package unnamed;

// Stand-in for a renamed Compose foundation scroll scope passed on with a delta that only the library part of LambdaFunction (case 9) uses; members as called there.
public class DragDelta {
}
