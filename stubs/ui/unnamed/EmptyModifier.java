// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for Modifier.Companion: the empty modifier chains start from.
package unnamed;

public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
