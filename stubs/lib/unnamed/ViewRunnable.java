package unnamed;

// Stand-in for a renamed library Runnable on a view (merged-class tag) that only the library part of ValueHolder uses; members as called there.
public final class ViewRunnable implements Runnable {
    public ViewRunnable(Object view, byte kind) {
    }

    @Override
    public void run() {
    }
}
