package unnamed;

// Stand-in for androidx.collection's MutableScatterSet (elements, metadata) that only the library part of ValueHolder uses; members as called there.
public final class PackedSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];
}
