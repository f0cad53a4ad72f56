// Stand-in for a renamed ordered set that only the library part of ViewHelper uses; members as called there.
package unnamed;

public class OrderedSet {
    public Object[] elements = new Object[0];
    public long[] links = new long[0];
    public int head = Integer.MAX_VALUE;
}
