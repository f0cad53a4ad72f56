// Stand-in for the Compose ContentTransform (enter togetherWith exit) that only the library part of PayloadTypeValidator uses (cases 20, 21); members as called there.
package unnamed;

public final class AnimationPair {
    public final Object enter;
    public final Object exit;

    public AnimationPair(Object enter, Object exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
