package unnamed;

// Stand-in for a renamed androidx.collection scatter set (metadata bytes and elements) that only the library part of ViewModelActionReference (case 0) uses; members as called there.
public class PageSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];

    public void clear() {
    }
}
