package unnamed;

// Stand-in for a renamed library host of an adapter that only the library part of ValueHolder uses; members as called there.
public final class AdapterHost {
    public AdapterHost(HolderAdapter adapter) {
    }
}
