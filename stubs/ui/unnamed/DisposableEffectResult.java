// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose runtime DisposableEffectResult: what a DisposableEffect's effect returns;
// dispose() runs when the effect leaves the composition or its key changes.
package unnamed;

public interface DisposableEffectResult {
    void dispose();
}
