package unnamed;

import kotlin.coroutines.CoroutineContext;

// Stand-in for a renamed Compose animation-core helper class (copy a frame into the animation state, the duration scale of a coroutine context) that only the library part of LambdaFunction (cases 1, 7) uses; members as called there.
public final class AnimateDecayHelper {
    private AnimateDecayHelper() {
    }

    public static void updateState(DragEvent event, AnimationState state) {
    }

    public static float durationScale(CoroutineContext context) {
        return 1f;
    }
}
