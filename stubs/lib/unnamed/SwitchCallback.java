package unnamed;

// Stand-in for a renamed library callback (holder and merged-class tag) that only the library part of ValueHolder uses; members as called there.
public final class SwitchCallback {
    public SwitchCallback(Object holder, byte kind) {
    }
}
