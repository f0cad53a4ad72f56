// Stand-in for a renamed Compose object-int map that only the library part of ViewHelper uses; members as called there.
package unnamed;

public final class CountMap {
    public int[] values = new int[0];

    public void clear() {
    }

    public int indexOf(Object key) {
        return -1;
    }

    public void store(int count, Object key) {
    }
}
