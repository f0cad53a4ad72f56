package unnamed;

// Stand-in for a renamed Compose text-input service (enabled flag, the clipboard helper, two scroll states, the current session) that only the library part of LambdaFunction (case 5) uses; members as called there.
public class KeyboardController {
    public ViewHelper viewHelper;
    public ScrollState primaryScroll;
    public ScrollState secondaryScroll;
    public Selection selection;

    public boolean isEnabled() {
        return false;
    }
}
