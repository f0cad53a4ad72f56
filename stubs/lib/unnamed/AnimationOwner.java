package unnamed;

// Stand-in for a renamed Compose animation-core drag/animate owner (its internal animation state and the bounds clamp) that only the library part of LambdaFunction (case 1) uses; members as called there.
public class AnimationOwner {
    public AnimationState internalState;

    public static Object clampToBounds(AnimationOwner owner, Object value) {
        return value;
    }
}
