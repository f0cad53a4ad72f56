// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose UI CombinedModifier: outer then inner.
package unnamed;

final class CombinedModifier implements Modifier {
    final Modifier outer;
    final Modifier inner;

    CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }
}
