// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI Modifier: an ordered chain of elements (padding, size, click, ...) that
// the stand-in applies to the emitted view (see ViewModifiers).
package unnamed;

public interface Modifier {
    default Modifier then(Modifier other) {
        if (other == null || other == EmptyModifier.INSTANCE) {
            return this;
        }
        if (this == EmptyModifier.INSTANCE) {
            return other;
        }
        return new CombinedModifier(this, other);
    }
}
