// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for animateDpAsState(targetValue, animationSpec, label): the stand-in does not animate, the state holds
// the target (dp, as a Float).
package unnamed;

public final class AnimateAsState {
    private AnimateAsState() {
    }

    public static State animateDp(float targetValue, Object animationSpec, String label, Composer composer, int changed) {
        ComposerImpl comp = (ComposerImpl) composer;
        Object slot = comp.rememberedValue();
        if (slot == ComposerSentinels.EMPTY) {
            slot = new MutableState(targetValue);
            comp.updateRememberedValue(slot);
        }
        ((MutableState) slot).setValue(targetValue);
        return (State) slot;
    }
}
