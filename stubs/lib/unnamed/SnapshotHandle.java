package unnamed;

// Stand-in for Compose's Snapshot (enter, restore, dispose) that only the library part of ValueHolder uses; members as called there.
public class SnapshotHandle {
    public SnapshotHandle observe(ReadObserver observer) {
        return this;
    }

    public SnapshotHandle enter() {
        return this;
    }

    public static void restore(SnapshotHandle previous) {
    }

    public void dispose() {
    }
}
