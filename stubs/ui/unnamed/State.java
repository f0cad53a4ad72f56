// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose runtime State: a value a composable reads; reading it during composition
// makes the host compose again when it is written.
package unnamed;

public interface State {
    Object getValue();
}
