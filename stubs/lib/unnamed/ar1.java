package unnamed;

// Stand-in for a renamed Compose MutableVector (size, content, removeAt) that only the library part of AlberichActions (cases 10, 11) uses; members as called there.
public class ar1 {
    public int h;
    public Object[] f = new Object[0];

    public Object l(int index) {
        return f[index];
    }
}
