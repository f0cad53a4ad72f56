// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for Composer.Companion.Empty: the value rememberedValue() returns for a slot never filled.
package unnamed;

public final class ComposerSentinels {
    public static final Object EMPTY = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private ComposerSentinels() {
    }
}
