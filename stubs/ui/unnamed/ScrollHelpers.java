// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for rememberScrollState and Modifier.verticalScroll / horizontalScroll: the view is put in
// a ScrollView / HorizontalScrollView.
package unnamed;

public final class ScrollHelpers {
    private ScrollHelpers() {
    }

    public static ScrollState rememberScroll(Composer composer) {
        ComposerImpl comp = (ComposerImpl) composer;
        Object state = comp.rememberedValue();
        if (state == ComposerSentinels.EMPTY) {
            state = new ScrollState();
            comp.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return ModifierElement.chain(modifier, ModifierElement.Kind.SCROLL, 1f, 0f, 0f, 0f, 0L, state);
    }

    public static Modifier horizontalScroll(Modifier modifier, ScrollState state) {
        return ModifierElement.chain(modifier, ModifierElement.Kind.SCROLL, 2f, 0f, 0f, 0f, 0L, state);
    }
}
