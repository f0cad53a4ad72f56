// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose runtime ProvidableCompositionLocal: a key whose value composables read with
// ComposerImpl.consume; CompositionLocalProvider (or the host) gives it a value for a subtree.
package unnamed;

public final class ProvidableLocal {
    final String name;
    final Object defaultValue;

    public ProvidableLocal(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    @Override
    public String toString() {
        return "Local(" + name + ")";
    }
}
