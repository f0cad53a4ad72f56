// Stand-in for a renamed instance pool that only the library part of ViewHelper uses; members as called there.
package unnamed;

public final class InstancePool {
    public InstancePool(int capacity) {
    }
}
