// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material ButtonDefaults object (DEFAULT is the instance the lowered code
// null-checks), ButtonDefaults.outlinedButtonColors(contentColor) and ButtonDefaults.buttonColors(container,
// content, disabled container, disabled content).
package unnamed;

public final class ButtonDefaultsHolder {
    public static final ButtonDefaultsHolder DEFAULT = new ButtonDefaultsHolder();

    private ButtonDefaultsHolder() {
    }

    public static ButtonColorSet colors(long contentColor, Composer composer) {
        return new ButtonColorSet(0L, contentColor);
    }

    public static ButtonColorSet buttonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
                                              Composer composer, int changed) {
        return new ButtonColorSet(containerColor, contentColor);
    }
}
