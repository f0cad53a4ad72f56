// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI materializeModifier (composed modifiers); the stand-in has none, so the
// modifier comes back as it is.
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
