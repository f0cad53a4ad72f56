package unnamed;

// Stand-in for Compose's IntRect that only the library part of ValueHolder uses; members as called there.
public final class IntBounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
