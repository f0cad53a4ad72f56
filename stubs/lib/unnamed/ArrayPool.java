// Stand-in for a renamed object array pool that only the library part of ViewHelper uses; members as called there.
package unnamed;

public final class ArrayPool {
    public ArrayPool(int capacity) {
    }
}
