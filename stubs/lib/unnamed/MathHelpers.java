// Stand-in for the Compose ui-util lerp (the tree spells it MathUtils.lerp) that only the library part of TabSelectionLambda uses (case 1, the check box drawing); members as called there.
package unnamed;

public final class MathHelpers {
    private MathHelpers() {
    }

    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
