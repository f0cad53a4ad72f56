package unnamed;

// Stand-in for a renamed Compose text-input binder that only the library part of LambdaFunction (case 5) uses; members as called there.
public class SelectionBinder {
    public void bind(FocusManager focusManager, FocusOwner inputMode, SelectionCallbacks callbacks, ScrollState scroll) {
    }
}
