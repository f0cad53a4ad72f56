package unnamed;

import kotlinx.coroutines.CoroutineScope;

// Stand-in for a renamed Compose foundation node (swipe-hint pages) that only the library part of ViewModelActionReference (case 0) uses; members as called there.
public class Screen {
    public PageSet pendingPages;
    public Object host;
    public PageHandle activePage;

    public CoroutineScope getCoroutineScope() {
        return null;
    }

    public void showSwipeHint() {
    }

    public void hideSwipeHint() {
    }
}
