package unnamed;

// Stand-in for Compose's Snapshot.Companion (current) that only the library part of ValueHolder uses; members as called there.
public final class Snapshots {
    private Snapshots() {
    }

    public static SnapshotHandle current() {
        return new SnapshotHandle();
    }
}
