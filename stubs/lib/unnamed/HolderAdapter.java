package unnamed;

// Stand-in for a renamed library adapter around a holder that only the library part of ValueHolder uses; members as called there.
public final class HolderAdapter {
    public HolderAdapter(Object holder) {
    }
}
