// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Material SnackbarHostState: the message a Scaffold's snackbar slot shows, as composition state.
package unnamed;

public final class SnackbarHostState {
    public final MutableState currentMessage = new MutableState(null);

    public void showSnackbar(String message) {
        currentMessage.setValue(message);
    }

    public void dismiss() {
        currentMessage.setValue(null);
    }
}
