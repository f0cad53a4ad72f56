// Stand-in for the Compose fadeIn / fadeOut transitions that only the library part of PayloadTypeValidator uses
// (cases 20, 21; the tree spells the class Animations, a name the library fragment Animations.java already takes); members as called there.
package unnamed;

public final class EnterExitTransitions {
    private EnterExitTransitions() {
    }

    public static Object enterWithFade(Object animationSpec, float initialAlpha, int mask) {
        return animationSpec;
    }

    public static Object exitWithFade(Object animationSpec, float targetAlpha, int mask) {
        return animationSpec;
    }
}
