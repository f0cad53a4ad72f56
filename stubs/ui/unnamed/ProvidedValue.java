// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose runtime ProvidedValue: a local paired with the value given to it.
package unnamed;

public final class ProvidedValue {
    public final ProvidableLocal local;
    public final Object value;

    public ProvidedValue(ProvidableLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
