package unnamed;

// Stand-in for androidx.collection's MutableLongList (content, size) that only the library part of ValueHolder uses; members as called there.
public final class LongList {
    public long[] content;
    public int size;

    public LongList(int capacity) {
        this.content = new long[capacity];
    }
}
